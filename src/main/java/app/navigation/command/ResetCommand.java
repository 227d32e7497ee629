/*
 * Command with an optional screen; Router always constructs it with null.
 */
package app.navigation.command;

import app.core.prefs.Screen;

public class ResetCommand implements NavigationCommand {

    public Screen screen = null;

    public ResetCommand(Screen screen) {
        this.screen = screen;
    }
}
