package app.screen.push;

import app.main.presenter.MainPresenter;

public final class DelayedStartRunnable implements Runnable {
    public final MainPresenter presenter;

    public DelayedStartRunnable(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The flag is set before proceed() is called, so it is already true while proceed runs.
        this.presenter.delayFinished = true;
        this.presenter.proceed();
    }
}
