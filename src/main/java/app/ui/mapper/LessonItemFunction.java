/*
 * Element function for LessonMapper.mapAll: it wraps a Lesson in a new LessonItem. Null gives
 * null, and any other type throws ClassCastException.
 */
package app.ui.mapper;

import c.f.a.c.b;

import ru.dorvelin.app.ui.item.LessonItem;
import ru.dorvelin.domain.model.Lesson;

public final class LessonItemFunction implements b {
    
    public final LessonMapper mapper;
    
    public LessonItemFunction(final LessonMapper mapper) {
        this.mapper = mapper;
    }
    
    @Override
    public final Object d(Object item) {
        Lesson lesson = (Lesson) item;
        return lesson == null ? null : new LessonItem(lesson);
    }
}
