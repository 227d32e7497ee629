/*
 * ScreenMarker pairing a title string with a body string, both final and stored exactly as given.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

public class TitledBodyCommand implements ScreenMarker {
    public final String title;
    public final String body;

    public TitledBodyCommand(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
