/*
 * Cancels the fragment's messageOptionsDialog on click, the dialog the edit, open and report tasks
 * also cancel after their own work.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissLoadingClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissLoadingClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.messageOptionsDialog.cancel();
    }
}
