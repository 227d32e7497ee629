/*
 * Cancels the fragment's firstDialog on click; ShowReportDialogTask sets it on the report sheet's
 * cancel button, and DismissDialogClickListener performs the same cancel.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DialogCancelClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DialogCancelClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.firstDialog.cancel();
    }
}
