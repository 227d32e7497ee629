/*
 * Starts a signIn request for each phone string it receives, through the authApi held in the
 * presenter's smsRepository.
 */
package app.login.domain;

import app.login.contract.ErrorReportConsumer;
import app.login.contract.InitializeAction;
import app.login.contract.VerificationPresenter;
import app.di.factory.SchedulerAuthRef;

public final class LoginPhoneSubmitObserver implements c.f.a.c.a {
    public final VerificationPresenter presenter;

    public LoginPhoneSubmitObserver(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    /**
     * The argument is cast to String without a check, so any other type throws before a request
     * starts.
     */
    @Override
    public final void b(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        String phone = (String) obj;
        SchedulerAuthRef interactor = verificationPresenter.smsRepository;
        // The interactor's IO scheduler is passed first and the presenter's main scheduler second.
        // Both handlers get this presenter, and the handle the chain returns goes to
        // addDisposable.
        verificationPresenter.addDisposable(interactor.authApi.signIn(phone).h(interactor.schedulers.getIoScheduler()).d(verificationPresenter.schedulers.getMainScheduler()).f(new InitializeAction(verificationPresenter), new ErrorReportConsumer(verificationPresenter)));
    }
}
