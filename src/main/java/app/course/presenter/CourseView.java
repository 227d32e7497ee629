/*
 * View contract for the course screen: show or hide progress, show a course, show its lessons, and
 * refresh the toolbar.
 */
package app.course.presenter;

import java.util.List;

import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.Lesson;

public interface CourseView extends c.g.a.g_2 {

    void showProgress();

    void hideProgress();

    void showCourse(Course course);

    void showLessons(List<Lesson> lessons);

    void updateToolbar();
}
