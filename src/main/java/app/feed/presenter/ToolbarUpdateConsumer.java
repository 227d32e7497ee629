/*
 * Ignores the value it receives and asks the presenter's view to update its toolbar, so any
 * emission causes exactly one updateToolbar call.
 */
package app.feed.presenter;

import io.reactivex.functions.Consumer;
import vendor.mvp.base.MvpPresenter;

public final class ToolbarUpdateConsumer implements Consumer {
    public final PodcastsPresenter presenter;

    public ToolbarUpdateConsumer(PodcastsPresenter podcastsPresenter) {
        this.presenter = podcastsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MvpPresenter mvpPresenter = this.presenter;
        ((CourseCategoriesView) mvpPresenter.view).updateToolbar();
    }
}
