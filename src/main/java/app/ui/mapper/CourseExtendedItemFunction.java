/*
 * Element function for CourseExtendedMapper.mapAll: it wraps a Course in a new CourseExtendedItem.
 * Null gives null, and any other type throws ClassCastException.
 */
package app.ui.mapper;

import c.f.a.c.b;

import ru.dorvelin.app.ui.item.CourseExtendedItem;
import ru.dorvelin.domain.model.Course;

public final class CourseExtendedItemFunction implements b {
    
    public final CourseExtendedMapper mapper;
    
    public CourseExtendedItemFunction(final CourseExtendedMapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public final Object d(Object item) {
        Course course = (Course) item;
        return course == null ? null : new CourseExtendedItem(course);
    }
}
