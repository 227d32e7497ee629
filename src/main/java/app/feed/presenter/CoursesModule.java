/*
 * Factory whose createPresenter builds and returns a new UserEventPresenter on every call.
 */
package app.feed.presenter;

import c.g.a.MvpView;
import vendor.mvp.base.ViewFactory;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

public class CoursesModule extends ViewFactory {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> createPresenter() {
        return new UserEventPresenter();
    }
}
