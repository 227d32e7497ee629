/*
 * Turns network UserEventModel objects into domain UserEvent objects, copying eleven fields
 * without converting any of them. mapAll hands this::map to a c.f.a chain and returns what M()
 * yields, so each list element gets the same treatment as a single call.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.UserEventModel;
import ru.dorvelin.domain.model.UserEvent;

@SuppressWarnings("Convert2MethodRef")
public class UserEventMapper implements Mapper<UserEventModel, UserEvent> {

    @Override
    public List<UserEvent> mapAll(List<UserEventModel> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<UserEventModel, UserEvent>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public UserEvent map(UserEventModel source) {
        if (source == null) {
            return null;
        }
        // Fields copy one to one under matching names, except getPreview(), which fills
        // previewUrl; a null source has already returned null above.
        return UserEvent.builder()
                .id(source.getId())
                .name(source.getName())
                .text(source.getText())
                .typeName(source.getTypeName())
                .imageUrl(source.getImageUrl())
                .previewUrl(source.getPreview())
                .views(source.getViews())
                .time(source.getTime())
                .date(source.getDate())
                .timestamp(source.getTimestamp())
                .order(source.getOrder())
                .build();
    }
}
