/*
 * Cancels the fragment's thirdDialog on click, the dialog BlockUserClickListener and
 * OptionsSheetCallback also cancel, with no request sent.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissOptionsClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissOptionsClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.thirdDialog.cancel();
    }
}
