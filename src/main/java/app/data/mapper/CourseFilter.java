/*
 * Shared predicate over CourseModel that rejects only courses that are both archived and NEW:
 * ARCHIVE with status NEW gives false, while ARCHIVE with any other status, or any non-archive
 * course, gives true.
 */
package app.data.mapper;

import c.f.a.c.d;

import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.data.network.model.CourseStatusActive;
import ru.dorvelin.domain.model.CourseStatus;

public final class CourseFilter implements d {
    public static final CourseFilter INSTANCE = new CourseFilter();

    @Override
    public final boolean a(Object obj) {
        CourseModel course = (CourseModel) obj;
        return course.getCourseStatus().intValue() != CourseStatusActive.ARCHIVE.status ||
                CourseStatus.getValueFromString(course.getStatus()) != CourseStatus.NEW;
    }
}
