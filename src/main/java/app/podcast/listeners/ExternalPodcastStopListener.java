package app.podcast.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;
import ru.dorvelin.domain.model.PlayerCommand;

import app.player.podcast.ClosePodcastAction;
import app.player.podcast.ErrorReportConsumer;
import app.player.podcast.PlayerPresenter;
import mobile.client.domain.interactor.player.PlayerInteractor;

/**
 * Click handler for the external player's stop button. The fragment's presenter must already be
 * bound when it fires.
 */
public final class ExternalPodcastStopListener implements View.OnClickListener {
    public final ExternalPodcastFragment fragment;

    public ExternalPodcastStopListener(final ExternalPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PlayerPresenter presenter = fragment.presenter;
        PlayerInteractor interactor = presenter.interactor;
        PlayerCommand command = PlayerCommand.STOP;
        // STOP carries no command data, hence the null. The result goes to addDisposable, and both
        // handlers are built on the same presenter.
        presenter.addDisposable(interactor.repository.sendCommand(command, null).h(interactor.schedulers.io()).d(presenter.schedulers.ui()).f(new ClosePodcastAction(presenter), new ErrorReportConsumer(presenter)));
    }
}
