/*
 * Implements CourseView by wrapping each call in a command object: the command is passed to
 * b.a(command).a, the call is forwarded to every view in c, and then b.a(command).b is called.
 * Each nested command class replays one call on a view through a(view) and passes its superclass a
 * string tag and a class. The progress show and hide commands share the tag "progress" and
 * ReplaceItemUpdater, while the course and lesson commands use c.g.a.m.d.a and the toolbar command
 * c.g.a.m.d.b.
 */
package app.course.presenter;

import java.util.List;
import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.Lesson;

public class CourseViewState extends c.g.a.m.a<CourseView> implements CourseView {
    @Override
    public void showProgress() {
        ProgressShowCommand command = new ProgressShowCommand();
        // This first call runs even when no view is attached.
        b.a(command).a(b.a_4, command);

        Set<CourseView> views = c;
        // When c is null or empty, no view is called and the second b call below is skipped.
        if (views != null && !views.isEmpty()) {
            for (CourseView item : c) {
                item.showProgress();
            }
            // Reached only when at least one view in c was called.
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showCourse(Course course) {
        CourseCommand command = new CourseCommand(course);
        b.a(command).a(b.a_4, command);

        Set<CourseView> views = c;
        if (views != null && !views.isEmpty()) {
            for (CourseView item : c) {
                item.showCourse(course);
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void showLessons(List<Lesson> lessons) {
        // The same list reference is used for the command and for each view.
        LessonsCommand command = new LessonsCommand(lessons);
        b.a(command).a(b.a_4, command);

        Set<CourseView> views = c;
        if (views != null && !views.isEmpty()) {
            for (CourseView item : c) {
                item.showLessons(lessons);
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress; both progress commands use the same tag.
        ProgressHideCommand command = new ProgressHideCommand();
        b.a(command).a(b.a_4, command);

        Set<CourseView> views = c;
        if (views != null && !views.isEmpty()) {
            for (CourseView item : c) {
                item.hideProgress();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    @Override
    public void updateToolbar() {
        ToolbarCommand command = new ToolbarCommand();
        b.a(command).a(b.a_4, command);

        Set<CourseView> views = c;
        if (views != null && !views.isEmpty()) {
            for (CourseView item : c) {
                item.updateToolbar();
            }
            b.a(command).b(b.a_4, command);
        }
    }

    /**
     * Shares the "progress" tag and ReplaceItemUpdater with ProgressHideCommand, so show and hide
     * are keyed alike.
     */
    public class ProgressShowCommand extends c.g.a.m.b {
        public ProgressShowCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((CourseView) view).showProgress();
        }
    }

    /**
     * Holds the course so a(view) can repeat showCourse with the same object.
     */
    public class CourseCommand extends c.g.a.m.b {
        public final Course course;

        public CourseCommand(Course course) {
            super("updateCourse", c.g.a.m.d.a.class);
            this.course = course;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((CourseView) view).showCourse(this.course);
        }
    }

    /**
     * Holds the list by reference, not a copy; a(view) passes that same list to showLessons.
     */
    public class LessonsCommand extends c.g.a.m.b {
        public final List<Lesson> lessons;

        public LessonsCommand(List<Lesson> lessons) {
            super("populateData", c.g.a.m.d.a.class);
            this.lessons = lessons;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((CourseView) view).showLessons(this.lessons);
        }
    }

    public class ProgressHideCommand extends c.g.a.m.b {
        public ProgressHideCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((CourseView) view).hideProgress();
        }
    }

    /**
     * Passes c.g.a.m.d.b, unlike CourseCommand and LessonsCommand, which pass c.g.a.m.d.a.
     */
    public class ToolbarCommand extends c.g.a.m.b {
        public ToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((CourseView) view).updateToolbar();
        }
    }
}
