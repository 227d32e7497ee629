/*
 * Click handler that passes the presenter's router to c.e.c.a.a.u and ignores the clicked view;
 * the presenter must be bound before any click.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class PresenterActionClickListener implements View.OnClickListener {
    public final ForumFragment fragment;

    @Override
    public final void onClick(View view) {
        c.e.c.a.a.u(this.fragment.presenter.router);
    }

    public PresenterActionClickListener(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }
}
