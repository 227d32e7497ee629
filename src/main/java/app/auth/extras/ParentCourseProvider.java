/*
 * Supplies the parent Course stored as a Serializable in the lessons startup fragment's arguments.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import ru.dorvelin.domain.model.Course;

import t.b.a.p0.q.lessons.LessonsStartupFragment;

public final class ParentCourseProvider implements Provider {
    public final Provider<LessonsStartupFragment> screenProvider;

    public ParentCourseProvider(Provider<LessonsStartupFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        LessonsStartupFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        Course course;
        if (arguments == null) {
            // Without arguments, get() returns a Course built with only id -1 instead of failing.
            course = Course.builder().id(-1L).build();
        } else {
            // The cast throws ClassCastException if PARENT_COURSE holds another type. If the key
            // is absent, getSerializable yields null and the check below throws
            // NullPointerException.
            course = (Course) arguments.getSerializable("PARENT_COURSE");
        }
        Objects.requireNonNull(course, "Cannot return null from a non-@Nullable @Provides method");
        return course;
    }
}
