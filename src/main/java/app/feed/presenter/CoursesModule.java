package app.feed.presenter;

import vendor.mvp.base.MvpView;
import vendor.mvp.base.ViewFactory;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

/**
 * Each createPresenter call returns a new UserEventPresenter.
 */
public class CoursesModule extends ViewFactory {
    @Override
    public ViewCommandPresenter<? extends MvpView> createPresenter() {
        return new UserEventPresenter();
    }
}
