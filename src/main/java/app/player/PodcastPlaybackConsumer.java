/*
 * Consumer that starts playback of a newly emitted podcast while keeping the playlist of the one
 * currently playing.
 */
package app.player;

import io.reactivex.functions.Consumer;

import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.Podcast;

public final class PodcastPlaybackConsumer implements Consumer {
    public final PlaybackService service;

    public PodcastPlaybackConsumer(PlaybackService service) {
        this.service = service;
    }
    @Override
    public final void accept(Object value) {
        Podcast podcast = (Podcast) value;

        // This requires currentPodcast to be non-null, otherwise a NullPointerException is thrown
        // before playback starts.
        podcast.setPlaylist(this.service.currentPodcast.getPlaylist());

        PlaybackService.startPlayback(this.service, podcast, true, true, 0L, true);
    }
}
