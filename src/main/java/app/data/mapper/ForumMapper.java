/*
 * Turns network ForumModel objects into domain Forum objects, one at a time through map or a whole
 * list through mapAll, which hands this::map to a c.f.a chain and returns what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.domain.model.CourseStatus;
import ru.dorvelin.domain.model.Forum;

@SuppressWarnings("Convert2MethodRef")
public class ForumMapper implements Mapper<ForumModel, Forum> {

    @Override
    public List<Forum> mapAll(List<ForumModel> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<ForumModel, Forum>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public Forum map(ForumModel source) {
        if (source == null) {
            return null;
        }
        // Status text becomes a CourseStatus through getValueFromString. A courseId of null or 0
        // becomes null, so 0 never reaches Forum, while 42 passes through as 42; the other fields
        // are copied unchanged.
        return Forum.builder()
                .id(source.getId())
                .name(source.getName())
                .status(CourseStatus.getValueFromString(source.getStatus()))
                .unread(source.getUnread())
                .views(source.getViews())
                .courseId(source.getCourseId() != null && source.getCourseId().longValue() != 0L ? source.getCourseId() : null)
                .isAdmin(source.isAdmin())
                .build();
    }
}
