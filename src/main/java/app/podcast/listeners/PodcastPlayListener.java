/*
 * Play-button click handler. It forwards PLAY with null data to the presenter's sendCommand rather
 * than building the repository request itself, as the external play handler does.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.domain.model.PlayerCommand;

public final class PodcastPlayListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastPlayListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.presenter.sendCommand(PlayerCommand.PLAY, null);
    }
}
