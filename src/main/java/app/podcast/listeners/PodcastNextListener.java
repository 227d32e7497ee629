/*
 * Next-button click handler. It asks the presenter to load the podcast whose id the current
 * podcast reports through getNextId.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.domain.model.Podcast;

import app.player.podcast.PodcastPresenter;

public final class PodcastNextListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastNextListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PodcastPresenter presenter = fragment.presenter;
        Podcast podcast = presenter.currentPodcast;
        // While currentPodcast is null there is no id to read, so the click is ignored instead of
        // throwing.
        if (podcast != null) {
            presenter.loadPodcast(podcast.getNextId());
        }
    }
}
