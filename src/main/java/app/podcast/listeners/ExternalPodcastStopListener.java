/*
 * Click handler for the external podcast screen's stop button. It sends a STOP command through the
 * presenter's playback repository. Unlike the play handler, it passes a ClosePodcastAction and an
 * ErrorReportConsumer, both built on the presenter, as callbacks for the result.
 */
package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;
import ru.dorvelin.domain.model.PlayerCommand;

import app.player.podcast.ClosePodcastAction;
import app.player.podcast.ErrorReportConsumer;
import app.player.podcast.PlayerPresenter;
import app.di.factories.PodcastDeps;

public final class ExternalPodcastStopListener implements View.OnClickListener {
    public final ExternalPodcastFragment fragment;

    public ExternalPodcastStopListener(final ExternalPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PlayerPresenter presenter = fragment.presenter;
        PodcastDeps interactor = presenter.playbackInteractor;
        PlayerCommand command = PlayerCommand.STOP;
        // STOP carries null command data. The returned disposable goes to the presenter, which
        // ties the request to the presenter's lifetime.
        presenter.addDisposable(interactor.repository.sendPlayerCommand(command, null).h(interactor.schedulers.getIoScheduler()).d(presenter.schedulers.getMainScheduler()).f(new ClosePodcastAction(presenter), new ErrorReportConsumer(presenter)));
    }
}
