/*
 * Click handler for the external podcast screen's play button. It sends a PLAY command through the
 * playback repository held by the fragment's presenter, and the presenter keeps the resulting
 * subscription.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;
import ru.dorvelin.domain.model.PlayerCommand;

import app.player.podcast.PlayerPresenter;
import app.di.factories.PodcastDeps;

public final class ExternalPodcastPlayListener implements View.OnClickListener {
    public final ExternalPodcastFragment fragment;

    public ExternalPodcastPlayListener(final ExternalPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PlayerPresenter presenter = fragment.presenter;
        PlayerCommand command = PlayerCommand.PLAY;
        PodcastDeps interactor = presenter.playbackInteractor;
        // The IO scheduler comes from the interactor and the main scheduler from the presenter.
        // PLAY is sent with null command data, and the disposable is handed to addDisposable so
        // the presenter owns it.
        presenter.addDisposable(interactor.repository.sendPlayerCommand(command, null).h(interactor.schedulers.getIoScheduler()).d(presenter.schedulers.getMainScheduler()).e());
    }

}
