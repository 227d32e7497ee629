package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

public final class PodcastFavoriteListener implements View.OnClickListener {

    public final PodcastFragment fragment;

    public PodcastFavoriteListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Playback is paused first, then the router is handed on, so audio stops before routing.
        fragment.playerView.pause();
        c.e.c.a.a.u(fragment.presenter.router);
    }
}
