package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;
import c.g.a.MvpView;

/**
 * Contract for the course-categories screen: toggling progress, filling categories and one course
 * by position, filling course data, and refreshing the toolbar.
 */
public interface CourseCategoriesView extends MvpView {
    void hideProgress();

    void populateCategories(List<CourseCategory> list);

    void populateCourse(CourseCategory courseCategory, int i);

    void populateData(List<Course> list);

    void showProgress();

    void updateToolbar();
}
