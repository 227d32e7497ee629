/*
 * Element function for CourseMapper.mapAll: it wraps a Course in a new CourseItem. Null gives
 * null, and any other type throws ClassCastException.
 */
package app.ui.mapper;

import c.f.a.c.b;

import ru.dorvelin.app.ui.item.CourseItem;
import ru.dorvelin.domain.model.Course;

public final class CourseItemFunction implements b {
    
    public final CourseMapper mapper;
    
    public CourseItemFunction(final CourseMapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public final Object d(Object item) {
        Course course = (Course) item;
        return course == null ? null : new CourseItem(course);
    }
}
