/*
 * ScreenMarker constructed from a player-parameters object; instances expose no fields.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

import app.feed.YoutubePlayerParameters;

public class OpenForumCommand implements ScreenMarker {
    public OpenForumCommand(YoutubePlayerParameters parameters) {
    }
}
