/*
 * Keeps a course category only when isAllPodcasts is false. INSTANCE holds no state and can be
 * shared.
 */
package t.b.a.p0.q.main;

import ru.dorvelin.domain.model.CourseCategory;

public final class CoursesCategoryFilter implements c.f.a.c.d {
    public static final CoursesCategoryFilter INSTANCE = new CoursesCategoryFilter();

    @Override
    public final boolean a(Object obj) {
        CourseCategory courseCategory = (CourseCategory) obj;
        return !courseCategory.isAllPodcasts();
    }
}
