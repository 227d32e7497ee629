/*
 * Converts Lesson models into LessonItem view items. map handles one, and mapAll builds its list
 * from the input and a LessonItemFunction that wraps each Lesson the way map does.
 */
package app.ui.mapper;

import c.f.a.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.app.ui.item.LessonItem;
import ru.dorvelin.domain.model.Lesson;

public class LessonMapper implements Mapper<Lesson, LessonItem> {
    
    @Override
    public LessonItem map(Lesson lesson) {
        return lesson == null ? null : new LessonItem(lesson);
    }
    
    @Override
    public List<LessonItem> mapAll(List<Lesson> lessonList) {
        if (lessonList == null) {
            // A null list gives an immutable empty list rather than null.
            return Collections.emptyList();
        }
        c.f.a.e.a source = new c.f.a.e.a<>(lessonList);
        LessonItemFunction function = new LessonItemFunction(this);
        c_2 mapping = new c_2<>(source, function);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new b<>(null, new c.f.a.f.b(mapping, condition)).M();
    }
}
