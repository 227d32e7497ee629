/*
 * ScreenMarker carrying a User; the final field holds the reference that was passed in.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

import ru.dorvelin.domain.model.User;

public class UserCommand implements ScreenMarker {
    public final User user;

    public UserCommand(User user) {
        this.user = user;
    }
}
