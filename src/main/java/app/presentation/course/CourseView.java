/*
 * Calls CoursePresenter makes on its screen: show a course, toggle progress, update the toolbar,
 * disable purchasing.
 */
package app.presentation.course;

import c.g.a.g_2;
import ru.dorvelin.domain.model.Course;

public interface CourseView extends g_2 {
    void showCourse(Course course);
    void showProgress();
    void hideProgress();
    void updateToolbar();
    void disablePurchaseButton();

}
