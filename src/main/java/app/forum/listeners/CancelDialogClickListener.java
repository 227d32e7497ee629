/*
 * Click handler that cancels the fragment's attachDialog and ignores the clicked view; the field
 * must already hold a dialog when a click arrives.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final ForumFragment fragment;

    public CancelDialogClickListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.attachDialog.cancel();
    }
}
