/*
 * Error callback that discards the mapped message text and navigates the verification presenter's
 * router to a PushActionScreen every time showMessage is called.
 */
package app.login.contract;

import app.navigation.screen.PushActionScreen;
import app.core.mvp.ErrorMessageMapper;

public final class ErrorContinueListener implements ErrorMessageMapper.ErrorCallback {
    public final VerificationPresenter presenter;

    public ErrorContinueListener(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void showMessage(String str) {
        this.presenter.router.navigateTo(new PushActionScreen());
    }
}
