/*
 * Command holding a screen; Router places it right after a reset.
 */
package app.navigation.command;

import app.core.prefs.Screen;

public class ReplaceCommand implements NavigationCommand {

    public Screen screen;

    public ReplaceCommand(Screen screen) {
        this.screen = screen;
    }
}
