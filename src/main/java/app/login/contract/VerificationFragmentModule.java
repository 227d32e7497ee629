/*
 * Builds a new VerificationViewState on every createPresenter call, giving the verification screen
 * its command-recording view wrapper.
 */
package app.login.contract;

import c.g.a.MvpView;
import vendor.mvp.base.ViewFactory;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

public class VerificationFragmentModule extends ViewFactory {
    @Override
    public ViewCommandPresenter<? extends MvpView> createPresenter() {
        return new VerificationViewState();
    }
}
