/*
 * Converts Course models into CourseExtendedItem view items. map handles one, and mapAll builds
 * its list from the input and a CourseExtendedItemFunction that wraps each Course the way map
 * does.
 */
package app.ui.mapper;

import c.f.a.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.CourseExtendedItem;
import ru.dorvelin.domain.model.Course;

public class CourseExtendedMapper implements Mapper<Course, CourseExtendedItem> {
    
    @Override
    public CourseExtendedItem map(Course course) {
        return course == null ? null : new CourseExtendedItem(course);
    }
    
    @Override
    public List<CourseExtendedItem> mapAll(List<Course> courseList) {
        if (courseList == null) {
            // A null list gives an immutable empty list, so callers never get null but must not
            // add to it.
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(courseList);
        CourseExtendedItemFunction function = new CourseExtendedItemFunction(this);
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
