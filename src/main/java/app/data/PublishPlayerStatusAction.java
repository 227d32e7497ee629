/*
 * run() packs status, id and data into a PlayerStatusData and passes it to
 * playerRepository.statusSubject.b. data must fit status: PodcastStatusHandler casts it to
 * PlayerStatusData.Seek for SEEKING and to Podcast for PREPARING, PLAYING, PAUSED and STOPPED when
 * the id matches its podcast.
 */
package app.data;

import java.io.Serializable;

import k.c.z.a;

import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.PlayerStatusData;

public final class PublishPlayerStatusAction implements a {
    public final PlayerRepository playerRepository;
    public final PlayerStatus status;
    public final long id;
    public final Serializable data;

    public final void run() {
        PlayerRepository playerRepository = this.playerRepository;
        playerRepository.statusSubject.b(PlayerStatusData.builder()
            .status(status)
            .id(id)
            .data(data)
            .build());
    }

    public PublishPlayerStatusAction(PlayerRepository playerRepository, PlayerStatus status, long id,
                                     Serializable data) {
        this.playerRepository = playerRepository;
        this.status = status;
        this.id = id;
        this.data = data;
    }
}
