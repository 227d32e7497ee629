package app.navigation;

import app.navigation.command.NavigationCommand;

/**
 * The navigator that Router and CommandQueue hand their commands to (missing from the first
 * commit); ScreenNavigator is the one that applies them.
 */
public interface Navigator {

    void executeCommands(NavigationCommand... commands);
}
