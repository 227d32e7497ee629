/*
 * Action for the verification presenter that first marks login as done in the token storage
 * preference and then loads the user. The result is delivered to UserSaveConsumer, or to
 * ErrorHandlerConsumer on failure.
 */
package app.login.contract;

import io.reactivex.functions.Action;
import com.f2prateek.rx.preferences2.Preference;

public final class InitializeAction implements Action {
    public final VerificationPresenter presenter;

    public InitializeAction(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    @Override
    public final void run() {
        // The login flag is set to TRUE before the user load starts, so it stays set even when
        // that load later fails.
        VerificationPresenter verificationPresenter = this.presenter;
        ((Preference) verificationPresenter.progressState.isLoginDone()).set(Boolean.TRUE);
        // The subscription is added to the presenter's disposables. Results are observed on the
        // main scheduler.
        verificationPresenter.addDisposable(verificationPresenter.userInteractor.loadUser().observeOn(verificationPresenter.schedulers.getMainScheduler()).subscribe(new UserSaveConsumer(verificationPresenter), new ErrorHandlerConsumer(verificationPresenter)));
    }
}
