/*
 * Sits between UserEventsPresenter and its views: each UserEventsView method wraps its call in a
 * command object, passes it to b before and after delivery, and forwards the call to every view in
 * c. The command inner classes carry a tag, a c.g.a.m class and, for populateData, the event. Each
 * command can re-issue its call on a given view through a(), which casts that view to
 * UserEventsView.
 */
package app.events.view;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.UserEvent;

public class UserEventsViewImpl extends c.g.a.m.a<UserEventsView> implements UserEventsView {

    // Each call records its command in the view state, then replays it on the attached views.
    @Override
    public void updateToolbar() {
        UpdateToolbarCommand command = new UpdateToolbarCommand();
        b.a(command).a(b.a_4, command);

        // When c is null or empty the method returns after the first b.a step, so the second
        // b.a(...).b step is skipped and the command is only recorded.
        if (c == null || c.isEmpty()) {
            return;
        }
        for (UserEventsView view : c) {
            view.updateToolbar();
        }
        // Runs only after every view in c has received the call.
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void populateData(UserEvent event) {
        PopulateDataCommand command = new PopulateDataCommand(event);
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) {
            return;
        }
        for (UserEventsView view : c) {
            view.populateData(event);
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) {
            return;
        }
        for (UserEventsView view : c) {
            view.showProgress();
        }
        b.a(command).b(b.a_4, command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) {
            return;
        }
        for (UserEventsView view : c) {
            view.hideProgress();
        }
        b.a(command).b(b.a_4, command);
    }

    /**
     * Tagged "updateToolbar" with c.g.a.m.d.b, while PopulateDataCommand uses the tag
     * "populateData" with c.g.a.m.d.a.
     */
    public class UpdateToolbarCommand extends c.g.a.m.b {
        public UpdateToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventsView) mvpView).updateToolbar();
        }
    }

    public class PopulateDataCommand extends c.g.a.m.b {
        public final UserEvent event;

        public PopulateDataCommand(UserEvent event) {
            super("populateData", c.g.a.m.d.a.class);
            this.event = event;
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventsView) mvpView).populateData(event);
        }
    }

    public class ShowProgressCommand extends c.g.a.m.b {
        public ShowProgressCommand() {
            // Shares the "progress" tag and the ReplaceItemUpdater class with HideProgressCommand,
            // so show and hide are grouped under one tag.
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventsView) mvpView).showProgress();
        }
    }

    public class HideProgressCommand extends c.g.a.m.b {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((UserEventsView) mvpView).hideProgress();
        }
    }
}
