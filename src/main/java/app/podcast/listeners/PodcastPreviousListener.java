/*
 * Previous-button click handler. It asks the presenter to load the podcast whose id the current
 * podcast reports through getPrevId.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.domain.model.Podcast;

import app.player.podcast.PodcastPresenter;

public final class PodcastPreviousListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastPreviousListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PodcastPresenter presenter = fragment.presenter;
        Podcast podcast = presenter.currentPodcast;
        // With no current podcast there is no previous id, so the click does nothing.
        if (podcast != null) {
            presenter.loadPodcast(podcast.getPrevId());
        }
    }
}
