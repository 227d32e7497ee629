/*
 * Forwards each ForumListView call to every view in c, wrapping it in an action object that is
 * also passed to b. Each public method builds its action, hands it to b.a(...).a, calls the view
 * method on each element of c when c is non-null and non-empty, and then passes the same action to
 * b.a(...).b. Progress show and hide share the tag "progress" with ReplaceItemUpdater. Forum lists
 * use "populateData" and toolbar updates use "updateToolbar", each with its own updater class.
 */
package app.feed.presenter;

import java.util.List;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;

public class ForumListPresenter extends c.g.a.m.a<ForumListView> implements ForumListView {

    @Override
    public void showForums(List<Forum> forums, ForumType type) {
        PopulateForumsAction showForumsAction = new PopulateForumsAction(forums, type);
        b.a(showForumsAction).a(b.a_4, showForumsAction);

        // When c is null or empty, no view is called here and the second call to b is skipped;
        // only the first call with the action has happened.
        if (c != null && !c.isEmpty()) {
            for (ForumListView view : c) {
                view.showForums(forums, type);
            }
            b.a(showForumsAction).b(b.a_4, showForumsAction);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressAction showProgressAction = new ShowProgressAction();
        b.a(showProgressAction).a(b.a_4, showProgressAction);

        if (c != null && !c.isEmpty()) {
            for (ForumListView view : c) {
                view.showProgress();
            }
            b.a(showProgressAction).b(b.a_4, showProgressAction);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressAction action = new HideProgressAction();
        b.a(action).a(b.a_4, action);

        if (c != null && !c.isEmpty()) {
            for (ForumListView view : c) {
                view.hideProgress();
            }
            b.a(action).b(b.a_4, action);
        }
    }

    @Override
    public void updateToolbar() {
        UpdateToolbarAction action = new UpdateToolbarAction();
        b.a(action).a(b.a_4, action);

        if (c != null && !c.isEmpty()) {
            for (ForumListView view : c) {
                view.updateToolbar();
            }
            b.a(action).b(b.a_4, action);
        }
    }



    public class ShowProgressAction extends c.g.a.m.b {

        public ShowProgressAction() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((ForumListView) mvpView).showProgress();
        }
    }

    /**
     * Shares the "progress" tag and ReplaceItemUpdater with ShowProgressAction, so the two differ
     * only in which view method a calls.
     */
    public class HideProgressAction extends c.g.a.m.b {

        public HideProgressAction() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((ForumListView) mvpView).hideProgress();
        }
    }

    public class UpdateToolbarAction extends c.g.a.m.b {

        public UpdateToolbarAction() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((ForumListView) mvpView).updateToolbar();
        }
    }

    /**
     * Keeps the forum list and type given to showForums, so that a can call showForums on a single
     * view with the same arguments.
     */
    public class PopulateForumsAction extends c.g.a.m.b {
        public final List<Forum> forums;
        public final ForumType forumType;

        public PopulateForumsAction(List<Forum> forums, ForumType forumType) {
            super("populateData", c.g.a.m.d.a.class);
            this.forums = forums;
            this.forumType = forumType;
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((ForumListView) mvpView).showForums(forums, forumType);
        }
    }

}
