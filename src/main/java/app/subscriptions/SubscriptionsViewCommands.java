/*
 * Implements SubscriptionsView by wrapping each call in a ViewCommand that stores its arguments
 * and replays the call through apply. Every public method creates its command, passes it to
 * b.a(command).a(...), calls each SubscriptionsView in c directly, then passes it to
 * b.a(command).b(...); with c null or empty it stops after the first step.
 */
package app.subscriptions;

import java.util.List;

import app.core.mvp.ReplaceItemUpdater;
import c.g.a.m.MvpViewState;
import c.g.a.m.ViewCommand;
import c.g.a.m.d.a;
import c.g.a.MvpView;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.User;

public class SubscriptionsViewCommands
        extends MvpViewState<SubscriptionsView>
        implements SubscriptionsView {

    /**
     * Show and hide share the tag "progress" and ReplaceItemUpdater, the same pair the player
     * screen uses for its progress commands.
     */
    public class ShowProgressCommand
            extends ViewCommand {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SubscriptionsView) mvpView).showProgress();
        }

    }
    public class HideProgressCommand
            extends ViewCommand {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SubscriptionsView) mvpView).hideProgress();
        }

    }
    public class PopulateUserCommand
            extends ViewCommand {
        public final User user;

        public PopulateUserCommand(User user) {
            // The tag passed is "populateData", not the method name, unlike
            // PopulateSubscriptionsCommand.
            super("populateData", a.class);
            this.user = user;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SubscriptionsView) mvpView).populateUser(user);
        }

    }
    public class PopulateSubscriptionsCommand
            extends ViewCommand {
        public final List<Course> courses;

        public PopulateSubscriptionsCommand(List<Course> courses) {
            super("populateSubscriptions", a.class);
            // Keeps the list reference as given, so apply shows whatever the list holds when it
            // runs.
            this.courses = courses;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SubscriptionsView) mvpView).populateSubscriptions(courses);
        }

    }

    // override public methods
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        b.a(command).a(b.a_4, command);
        // A null or empty c skips both the direct view calls and the closing step.
        if (c == null || c.isEmpty()) return;
        for (SubscriptionsView view : c) view.showProgress();
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (SubscriptionsView view : c) view.hideProgress();
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void populateUser(User user) {
        // The user may be null if a reload arrives before any user loaded; it is passed through
        // unchanged.
        PopulateUserCommand command = new PopulateUserCommand(user);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (SubscriptionsView view : c) view.populateUser(user);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void populateSubscriptions(List<Course> courses) {
        PopulateSubscriptionsCommand command = new PopulateSubscriptionsCommand(courses);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        // Views in c receive the same list instance held by the command.
        for (SubscriptionsView view : c) view.populateSubscriptions(courses);
        b.a(command).b(b.a_4, command);
    }

}
