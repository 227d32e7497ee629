/*
 * Retry click handler that calls the presenter's onClickOpenButton, the same action that
 * PodcastRefreshListener triggers.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

public final class PodcastRetryListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastRetryListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.presenter.onClickOpenButton();
    }
}
