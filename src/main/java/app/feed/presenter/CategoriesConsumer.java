package app.feed.presenter;

import java.util.List;

import io.reactivex.functions.Consumer;
import vendor.mvp.base.MvpPresenter;

/**
 * Passes the loaded category list unchanged to populateCategories, after hiding the progress on
 * the view.
 */
public final class CategoriesConsumer implements Consumer {
    public final PodcastsPresenter presenter;

    public CategoriesConsumer(PodcastsPresenter podcastsPresenter) {
        this.presenter = podcastsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MvpPresenter mvpPresenter = this.presenter;
        List list = (List) obj;
        ((CourseCategoriesView) mvpPresenter.view).hideProgress();
        ((CourseCategoriesView) mvpPresenter.view).populateCategories(list);
    }
}
