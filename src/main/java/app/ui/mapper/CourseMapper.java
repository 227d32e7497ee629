/*
 * Converts Course models into CourseItem view items. map handles one, and mapAll builds its list
 * from the input and a CourseItemFunction that wraps each Course the way map does.
 */
package app.ui.mapper;

import c.f.a.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.CourseItem;
import ru.dorvelin.domain.model.Course;

public class CourseMapper implements Mapper<Course, CourseItem> {
    
    @Override
    public CourseItem map(Course course) {
        return course == null ? null : new CourseItem(course);
    }
    
    @Override
    public List<CourseItem> mapAll(List<Course> courseList) {
        if (courseList == null) {
            // A null list gives an immutable empty list rather than null.
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(courseList);
        CourseItemFunction function = new CourseItemFunction(this);
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
