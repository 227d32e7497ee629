/*
 * Click handler that uses the fragment's own router rather than the presenter's, so that router
 * field must be set before clicks arrive.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final ForumFragment fragment;

    public RefreshClickListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public final void onClick(View view) {
        // Calls router.b() (back) and ignores the clicked view.
        this.fragment.router.b();
    }
}
