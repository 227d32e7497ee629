/*
 * Receives a User, copies it into the repository's currentUser and calls ensureAvatarColor only
 * after that copy; an input that is not a User throws ClassCastException.
 */
package app.data;

import ru.dorvelin.domain.model.User;

@SuppressWarnings("ALL")
public final class UserSyncConsumer implements k.c.z.g_2 {

    public final UserRepository session;

    public UserSyncConsumer(UserRepository session) {
        this.session = session;
    }

    @Override
    public final void b(Object o) {
        User user = (User) o;
        session.currentUser.copyFrom(user);

        session.ensureAvatarColor();
    }
}
