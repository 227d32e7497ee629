/*
 * A subclass that adds nothing to t.a.a.e. ScreenRouter sends forward navigation to an instance of
 * it.
 */
package app.core.prefs;

public class AppRouter extends t.a.a.e {
}
