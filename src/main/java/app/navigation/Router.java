/*
 * Turns navigation requests into command batches and runs them on the attached navigator, or parks
 * them in its CommandQueue until one attaches.
 */
package app.navigation;

import app.navigation.command.AddCommand;
import app.navigation.command.BackCommand;
import app.navigation.command.NavigationCommand;
import app.navigation.command.ReplaceCommand;
import app.navigation.command.ResetCommand;
import app.core.prefs.Screen;
import app.core.prefs.ScreenNavigator;

public class Router {
    public CommandQueue queue = new CommandQueue();

    /**
     * Each call is one batch kept together in the queue; the attached navigator must be a
     * ScreenNavigator, as the cast requires.
     */
    public void execute(NavigationCommand... navigationCommand) {
        if (queue.target != null) {
            ((ScreenNavigator) queue.target).executeCommands(navigationCommand);
        } else {
            queue.pending.add(navigationCommand);
        }
    }

    public void back() {
        execute(new BackCommand());
    }

    public void setScreens(Screen... screens) {
        // One slot per screen plus a leading reset: screens A, B, C give Reset, Replace A, Add B,
        // Add C, while no screens gives a lone Reset.
        NavigationCommand[] commands = new NavigationCommand[screens.length+1];
        commands[0] = new ResetCommand(null);
        if (screens.length > 0) {
            commands[1] = new ReplaceCommand(screens[0]);
            for (int i = 1; i < screens.length; i++) {
                commands[i + 1] = new AddCommand(screens[i]);
            }
        }
        execute(commands);
    }

    public void replaceScreen(Screen screen) {
        execute(new ResetCommand(null), new ReplaceCommand(screen));
    }

}
