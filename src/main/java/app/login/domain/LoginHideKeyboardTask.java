package app.login.domain;

import app.login.contract.VerificationPresenter;

/**
 * Hides the keyboard and the progress through the presenter's viewState when run.
 */
public final class LoginHideKeyboardTask implements Runnable {
    public final VerificationPresenter presenter;

    public LoginHideKeyboardTask(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.presenter.viewState.hideKeyboard();
        this.presenter.viewState.hideProgress();
    }
}
