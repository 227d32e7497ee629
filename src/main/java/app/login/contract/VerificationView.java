/*
 * Contract for the verification screen, whose five calls VerificationViewState records and
 * forwards.
 */
package app.login.contract;

import c.g.a.MvpView;

public interface VerificationView extends MvpView {
    void hideKeyboard();

    void hideProgress();

    void showAuthPhone();

    void showProgress();

    void verifySms();
}
