package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

public final class PodcastPauseListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastPauseListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The toolbar's back icon collapses the player, as a back press does; playback goes on.
        this.fragment.hidePodcast();
    }
}
