/*
 * When a is given a ForumItem, opens its forum as a ParentForumScreen, or shows an alert built
 * from forum_not_purchased_message instead. The presenter comes from the ForumPageItem's listener,
 * which must be a ForumsFragment, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import n.m.b.r_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.main.ForumsFragment;
import ru.dorvelin.app.ui.item.ForumItem;
import ru.dorvelin.app.ui.item.ForumPageItem;
import ru.dorvelin.domain.model.CourseStatus;
import ru.dorvelin.domain.model.Forum;

import app.feed.presenter.ForumPresenter;
import app.navigation.screen.ParentForumScreen;

public final class ForumClickAction implements r_2 {
    public final ForumPageItem.ViewHolder viewHolder;
    public final ForumPageItem forumPageItem;

    public ForumClickAction(ForumPageItem.ViewHolder viewHolder, ForumPageItem forumPageItem) {
        this.viewHolder = viewHolder;
        this.forumPageItem = forumPageItem;
    }

    @Override
    public final Object a(Object view, Object adapter, Object item, Object position) {
        ForumPageItem.ViewHolder viewHolder = this.viewHolder;
        ForumPageItem forumPageItem = this.forumPageItem;
        View clickedView = (View) view;
        ForumItem forumItem = (ForumItem) item;
        Objects.requireNonNull(viewHolder);
        ForumPageItem.ForumPageListener forumPageListener = forumPageItem.listener;
        viewHolder.getAdapterPosition();
        ForumPresenter forumPresenter = ((ForumsFragment) forumPageListener).presenter;
        Forum forum = forumItem.forum;
        Objects.requireNonNull(forumPresenter);
        // A new course forum with a linked course is not purchased yet
        if ((CourseStatus.NEW.equals(forum.getStatus()) && forum.getCourseId() != null) ? false : true) {
            forumPresenter.settings.navigateTo(new ParentForumScreen(forum));
        } else {
            forumPresenter.errorLogger.showAlert(forumPresenter.resources.getString(R.string.forum_not_purchased_message));
        }
        // The same true is returned whether the forum opened or the alert was shown.
        return true;
    }
}
