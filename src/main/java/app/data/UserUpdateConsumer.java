/*
 * Copies each User it receives into the repository's currentUser and then calls ensureAvatarColor.
 */
package app.data;

import ru.dorvelin.domain.model.User;

public final class UserUpdateConsumer implements k.c.z.g_2 {
    public final UserRepository userRepository;

    @Override
    public final void b(Object user) {
        UserRepository userRepository = this.userRepository;
        // A value that is not a User throws ClassCastException before currentUser is touched.
        User value = (User) user;
        userRepository.currentUser.copyFrom(value);
        // Because this runs after copyFrom, the stub colour it sets is the last write to
        // currentUser in this method.
        userRepository.ensureAvatarColor();
    }

    public UserUpdateConsumer(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
