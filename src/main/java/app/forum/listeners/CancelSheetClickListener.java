/*
 * Click handler that cancels whatever sheet the fragment currently holds in thirdDialog, such as
 * the confirmation built by BanUserDialogRunnable.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class CancelSheetClickListener implements View.OnClickListener {
    public final ForumFragment fragment;

    public CancelSheetClickListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.thirdDialog.cancel();
    }
}
