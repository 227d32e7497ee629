/*
 * Implements ViewProfileView by wrapping each call in a command object. Each method builds its
 * command and passes it to b.a before and after. In between, it calls the same method on each view
 * in c, returning early when c is null or empty. Each command can repeat its call on a given view
 * through a().
 */
package app.profile.view;

import ru.dorvelin.domain.model.User;

import app.core.mvp.ReplaceItemUpdater;

public class ViewProfileViewState extends c.g.a.m.a<ViewProfileView> implements ViewProfileView {
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (ViewProfileView view : c) {
            view.showProgress();
        }

        b.a(command).b(b.a_4, command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (ViewProfileView view : c) {
            view.hideProgress();
        }

        b.a(command).b(b.a_4, command);
    }

    @Override
    public void populateData(User user) {
        PopulateDataCommand command = new PopulateDataCommand(user);
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (ViewProfileView view : c) {
            view.populateData(user);
        }

        b.a(command).b(b.a_4, command);
    }

    public class PopulateDataCommand extends c.g.a.m.b
    {
        public final User user;

        public PopulateDataCommand(User user1)
        {
            // Uses c.g.a.m.d.b.class, unlike the progress commands, which pass ReplaceItemUpdater,
            // and unlike the edit screen's configureEditor command, which passes
            // c.g.a.m.d.a.class.
            super("populateData", c.g.a.m.d.b.class);
            user = user1;
        }

        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((ViewProfileView)mvpview).populateData(user);
        }
    }


    public class HideProgressCommand extends c.g.a.m.b
    {

        public HideProgressCommand()
        {
            // Same progress tag and class argument as ShowProgressCommand; only the call replayed
            // by a() differs.
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((ViewProfileView)mvpview).hideProgress();
        }
    }


    public class ShowProgressCommand extends c.g.a.m.b
    {
        public ShowProgressCommand()
        {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((ViewProfileView)mvpview).showProgress();
        }
    }

}
