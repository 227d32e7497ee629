package app.login.contract;

import vendor.mvp.base.MvpView;
import vendor.mvp.base.ViewFactory;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

/**
 * Each createPresenter call returns a new VerificationViewState.
 */
public class VerificationFragmentModule extends ViewFactory {
    @Override
    public ViewCommandPresenter<? extends MvpView> createPresenter() {
        return new VerificationViewState();
    }
}
