/*
 * Marker command with no data; Router.back sends it alone.
 */
package app.navigation.command;

public class BackCommand implements NavigationCommand {
}
