/*
 * Command holding a screen; Router emits it for screens after the first.
 */
package app.navigation.command;

import app.core.prefs.Screen;

public class AddCommand implements NavigationCommand {

    public Screen screen;

    public AddCommand(Screen screen) {
        this.screen = screen;
    }

}
