/*
 * Click handler that calls the presenter's onClickOpenButton. PodcastRetryListener does the same,
 * so both buttons share one presenter action.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

public final class PodcastRefreshListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastRefreshListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.presenter.onClickOpenButton();
    }
}
