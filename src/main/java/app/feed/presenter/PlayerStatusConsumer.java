/*
 * Keeps PodcastPresenter.selectedPodcastId in step with the player: each received PlayerStatusData
 * overwrites it with that data's id, replacing the initial -1.
 */
package app.feed.presenter;

import ru.dorvelin.domain.model.PlayerStatusData;

public final class PlayerStatusConsumer implements k.c.z.g_2 {
    public final PodcastPresenter presenter;

    @Override
    public final void b(Object it) {
        PlayerStatusData data = (PlayerStatusData) it;
        presenter.selectedPodcastId = data.id;
    }

    public PlayerStatusConsumer(PodcastPresenter presenter) {
        this.presenter = presenter;
    }
}
