/*
 * Opens the lessons startup fragment for one course, passing that course to it as a serialized
 * argument.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import t.b.a.p0.q.lessons.LessonsStartupFragment;
import ru.dorvelin.domain.model.Course;

public class CourseScreen2
extends Screen
{
    public final Course course;

    public CourseScreen2(Course course) {
        this.course = course;
    }

    @Override
    public Fragment createFragment() {
        Course course = this.course;
        Bundle bundle = new Bundle();
        // PARENT_COURSE is the key the course travels under; Course must implement Serializable
        // for this call to compile.
        bundle.putSerializable("PARENT_COURSE", course);
        Fragment fragment = new LessonsStartupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
