/*
 * Cancels the fragment's firstDialog on click; ShowReportDialogTask sets it on the report sheet's
 * root view, so a tap there closes the sheet.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissDialogClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.firstDialog.cancel();
    }

}
