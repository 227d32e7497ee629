/*
 * Retry click handler for the external podcast screen. It only asks the fragment's main view to
 * show its loading state and sends no player command itself.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;

public final class ExternalPodcastRetryListener implements View.OnClickListener {
    public final ExternalPodcastFragment fragment;

    public ExternalPodcastRetryListener(final ExternalPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.mainView.showLoading();
    }
}
