/*
 * Builds one CoursesItem per CourseCategory from its course list and id, and gives each item a
 * reference to this fragment.
 */
package t.b.a.p0.q.main;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;
import ru.dorvelin.app.ui.item.CoursesItem;
import ru.dorvelin.domain.model.CourseCategory;

public final class CoursesItemFactory implements c.f.a.c.b {
    public final CoursesFragment fragment;

    public CoursesItemFactory(CoursesFragment coursesFragment) {
        this.fragment = coursesFragment;
    }

    /**
     * The cast is unchecked, so any input that is not a CourseCategory throws.
     */
    @Override
    public final Object d(Object obj) {
        CoursesFragment coursesFragment = this.fragment;
        CourseCategory courseCategory = (CourseCategory) obj;
        return new CoursesItem(courseCategory.getCourses(), courseCategory.getId(), coursesFragment);
    }
}
