/*
 * Starts a loginByVk request for each AuthResult it receives, through the authApi held in the
 * presenter's authRepository.
 */
package app.login.domain;

import ru.dorvelin.domain.model.AuthResult;

import app.login.contract.ErrorReportConsumer;
import app.login.contract.InitializeAction;
import app.login.contract.VerificationPresenter;
import app.di.factory.SchedulerAuthState;

public final class LoginSmsSubmitObserver implements c.f.a.c.a {
    public final VerificationPresenter presenter;

    public LoginSmsSubmitObserver(VerificationPresenter verificationPresenter) {
        this.presenter = verificationPresenter;
    }

    /**
     * The argument is cast to AuthResult without a check, so any other type throws before a
     * request starts.
     */
    @Override
    public final void b(Object obj) {
        VerificationPresenter verificationPresenter = this.presenter;
        AuthResult result = (AuthResult) obj;
        SchedulerAuthState interactor = verificationPresenter.authRepository;
        // The interactor's IO scheduler is passed first and the presenter's main scheduler second.
        // InitializeAction and ErrorReportConsumer are both built on this presenter, and the
        // handle the chain returns goes to addDisposable.
        verificationPresenter.addDisposable(interactor.authApi.loginByVk(result).h(interactor.schedulers.getIoScheduler()).d(verificationPresenter.schedulers.getMainScheduler()).f(new InitializeAction(verificationPresenter), new ErrorReportConsumer(verificationPresenter)));
    }
}
