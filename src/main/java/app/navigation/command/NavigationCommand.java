/*
 * Empty marker type for the commands Router batches and dispatches.
 */
package app.navigation.command;

public interface NavigationCommand {
}
