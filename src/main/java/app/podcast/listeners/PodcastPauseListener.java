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
        // Pause goes straight to the player view, not through the presenter's command path.
        this.fragment.hidePodcast();
    }
}
