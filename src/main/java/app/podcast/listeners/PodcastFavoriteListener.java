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
        // The player sheet is collapsed first, then the router is handed on to open the profile.
        fragment.hidePodcast();
        c.e.c.a.a.u(fragment.presenter.navigator);
    }
}
