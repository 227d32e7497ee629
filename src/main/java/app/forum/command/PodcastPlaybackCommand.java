/*
 * ScreenMarker carrying a snapshot of podcast playback: the podcast, the position, and whether it
 * is playing, downloaded and marked as a favourite. Its fields are public and not final, so anyone
 * holding the instance can read or change them after it is created.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

import ru.dorvelin.domain.model.Podcast;

public class PodcastPlaybackCommand implements ScreenMarker {

    public Podcast p;
    public long position;
    public boolean isPlaying;
    public boolean isDownloaded;
    public boolean isFav;

    public PodcastPlaybackCommand(Podcast p, long position, boolean isPlaying, boolean isDownloaded, boolean isFav) {
        this.p = p;
        this.position = position;
        this.isPlaying = isPlaying;
        this.isDownloaded = isDownloaded;
        this.isFav = isFav;
    }
}
