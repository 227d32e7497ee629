package app.screen.push;

import app.main.presenter.MainPresenter;

public final class DelayedStartRunnable implements Runnable {
    public final MainPresenter presenter;

    public DelayedStartRunnable(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The flag is set before loadSyncIfReady() is called, so it is already true while it runs.
        this.presenter.hasUser = true;
        this.presenter.loadSyncIfReady();
    }
}
