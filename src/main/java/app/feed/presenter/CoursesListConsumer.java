/*
 * Receives a loaded course list from a subscription and hands it to the presenter's view. The cast
 * to List is unchecked, so a value that is not a List fails with ClassCastException before the
 * view is touched.
 */
package app.feed.presenter;

import java.util.List;

import io.reactivex.functions.Consumer;
import vendor.mvp.base.MvpPresenter;

public final class CoursesListConsumer implements Consumer {
    public final PodcastsPresenter presenter;

    public CoursesListConsumer(PodcastsPresenter podcastsPresenter) {
        this.presenter = podcastsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The presenter is read as MvpPresenter and its view is cast to CourseCategoriesView, so
        // the view must implement that interface.
        MvpPresenter mvpPresenter = this.presenter;
        // The progress is hidden first, then populateData with the same list.
        List list = (List) obj;
        ((CourseCategoriesView) mvpPresenter.view).hideProgress();
        ((CourseCategoriesView) mvpPresenter.view).populateData(list);
    }
}
