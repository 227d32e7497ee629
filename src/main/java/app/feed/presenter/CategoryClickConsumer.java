package app.feed.presenter;

import ru.dorvelin.domain.model.CourseCategory;
import io.reactivex.functions.Consumer;
import vendor.mvp.base.MvpPresenter;

/**
 * Bound to one position when created. Each category received goes to populateCourse with that
 * position, after hiding the progress.
 */
public final class CategoryClickConsumer implements Consumer {
    public final int position;
    public final PodcastsPresenter presenter;

    public CategoryClickConsumer(PodcastsPresenter podcastsPresenter, int i) {
        this.presenter = podcastsPresenter;
        this.position = i;
    }

    @Override
    public final void accept(Object obj) {
        MvpPresenter mvpPresenter = this.presenter;
        int i = this.position;
        CourseCategory courseCategory = (CourseCategory) obj;
        ((CourseCategoriesView) mvpPresenter.view).hideProgress();
        ((CourseCategoriesView) mvpPresenter.view).populateCourse(courseCategory, i);
    }
}
