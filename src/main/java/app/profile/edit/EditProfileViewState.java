/*
 * Implements EditProfileView by wrapping each call in a command object. Every method builds its
 * command and passes it to b.a before and after the delivery. In between, it calls the same method
 * with the same arguments on each view in c. Each command stores those arguments and can repeat
 * the call on a given view through a().
 */
package app.profile.edit;

import android.net.Uri;

import ru.dorvelin.domain.model.User;

import app.core.mvp.ReplaceItemUpdater;

public class EditProfileViewState extends c.g.a.m.a<EditProfileView> implements EditProfileView {
    @Override
    public void showUserData(User user, boolean isNewProfile, Uri avatarUri) {
        ShowUserDataCommand command = new ShowUserDataCommand(user, isNewProfile, avatarUri);
        b.a(command).a(b.a_4, command);

        // When c is null or empty the method returns here, so the second b.a call runs only after
        // at least one view was called.
        if (c == null || c.isEmpty()) return;
        for (EditProfileView view : c) {
            view.showUserData(user, isNewProfile, avatarUri);
        }

        b.a(command).b(b.a_4, command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (EditProfileView view : c) {
            view.showProgress();
        }

        b.a(command).b(b.a_4, command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (EditProfileView view : c) {
            view.hideProgress();
        }

        b.a(command).b(b.a_4, command);
    }

    @Override
    public void configureEditor(User user) {
        ConfigureEditorCommand command = new ConfigureEditorCommand(user);
        b.a(command).a(b.a_4, command);

        if (c == null || c.isEmpty()) return;
        for (EditProfileView view : c) {
            view.configureEditor(user);
        }

        b.a(command).b(b.a_4, command);
    }

    public class ConfigureEditorCommand extends c.g.a.m.b
    {
        public final User user;

        public ConfigureEditorCommand(User user1)
        {
            // Uses the tag configureDataEditing with c.g.a.m.d.a.class, whereas the data and
            // progress commands all pass ReplaceItemUpdater.
            super("configureDataEditing", c.g.a.m.d.a.class);
            user = user1;
        }

        /**
         * The cast requires an EditProfileView; any other c.g.a.g_2 passed in throws
         * ClassCastException.
         */
        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((EditProfileView)mvpview).configureEditor(user);
        }
    }


    public class ShowUserDataCommand extends c.g.a.m.b
    {

        /**
         * Only references are kept, so a replay shows the User object's current state, including
         * edits made after this command was built.
         */
        public final User user;
        public final boolean isNewProfile;
        public final Uri avatarUri;

        public ShowUserDataCommand(User user1, boolean isNewProfile1, Uri avatarUri1)
        {
            // The tag data is separate from the progress tag that the show and hide progress
            // commands share.
            super("data", ReplaceItemUpdater.class);
            user = user1;
            isNewProfile = isNewProfile1;
            avatarUri = avatarUri1;
        }

        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((EditProfileView)mvpview).showUserData(user, isNewProfile, avatarUri);
        }
    }


    public class HideProgressCommand extends c.g.a.m.b
    {

        public HideProgressCommand()
        {
            // Same tag and class argument as ShowProgressCommand; only the call replayed by a()
            // differs.
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpview)
        {
            ((EditProfileView)mvpview).hideProgress();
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
            ((EditProfileView)mvpview).showProgress();
        }
    }

}
