/*
 * Forwards each UserEventView call to every view in c, with the same pattern as
 * ForumListPresenter. Each method builds an action and passes it to b.a(...).a. It calls the view
 * method on each element of c when c is non-null and non-empty, then passes the same action to
 * b.a(...).b. Progress show and hide share the tag "progress" with ReplaceItemUpdater.
 * populateData uses "populateData" and updateToolbar uses "updateToolbar", each with its own
 * updater class.
 */
package app.feed.presenter;

import java.util.List;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.UserEvent;

public class UserEventPresenter extends c.g.a.m.a<UserEventView>
        implements UserEventView {


    @Override
    public void showProgress() {
        ShowProgressAction showProgressAction = new ShowProgressAction();
        b.a(showProgressAction).a(b.a_4, showProgressAction);

        // With c null or empty, only the first call to b happens and no view is called.
        if (c != null && !c.isEmpty()) {
            for (UserEventView view : c) {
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
            for (UserEventView view : c) {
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
            for (UserEventView view : c) {
                view.updateToolbar();
            }
            b.a(action).b(b.a_4, action);
        }
    }

    @Override
    public void populateData(List<UserEvent> events) {
        PopulateDataAction action = new PopulateDataAction(events);
        b.a(action).a(b.a_4, action);

        if (c != null && !c.isEmpty()) {
            for (UserEventView view : c) {
                view.populateData(events);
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
            ((UserEventView) mvpView).showProgress();
        }
    }

    /**
     * Same tag and updater as ShowProgressAction; only the method called by a differs.
     */
    public class HideProgressAction extends c.g.a.m.b {

        public HideProgressAction() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventView) mvpView).hideProgress();
        }
    }

    public class UpdateToolbarAction extends c.g.a.m.b {

        public UpdateToolbarAction() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventView) mvpView).updateToolbar();
        }
    }

    /**
     * Stores the list reference passed to populateData, so a can call populateData on a single
     * view with that same list.
     */
    public class PopulateDataAction extends c.g.a.m.b {
        public final List<UserEvent> events;

        public PopulateDataAction(List<UserEvent> events) {
            super("populateData", c.g.a.m.d.a.class);
            this.events = events;
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventView) mvpView).populateData(events);
        }
    }

}
