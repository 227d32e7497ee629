/*
 * Opens the detail screen for a clicked lesson. It copies the current course's name onto the
 * lesson, then navigates to ItemDetailScreen with the lesson's id.
 */
package t.b.a.p0.q.lessons;

import n.m.b.r_2;

import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;
import ru.dorvelin.app.ui.item.LessonItem;
import ru.dorvelin.domain.model.Lesson;

import app.navigation.screen.ItemDetailScreen;
import app.course.presenter.CoursePresenter;

public final class LessonItemClickListener implements r_2 {
    public final LessonsFragment fragment;

    public LessonItemClickListener(LessonsFragment lessonsFragment) {
        this.fragment = lessonsFragment;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        LessonsFragment lessonsFragment = this.fragment;
        // Only the third argument is read, and a click on anything but a LessonItem does nothing.
        if (obj3 instanceof LessonItem) {
            CoursePresenter presenter = lessonsFragment.presenter;
            Lesson lesson = ((LessonItem) obj3).lesson;
            // The name is set on the Lesson object the item holds, so the change stays on that
            // object after this call.
            lesson.setCourseName(presenter.course.getName());
            presenter.router.navigateTo(new ItemDetailScreen(lesson.getId()));
        }
        // FALSE is returned for every click, whether handled or not.
        return Boolean.FALSE;
    }
}
