/*
 * Turns network RemoteVideoModel objects into domain RemoteVideo objects that hold only the url.
 * mapAll hands this::map to a c.f.a chain and returns what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.RemoteVideoModel;
import ru.dorvelin.domain.model.RemoteVideo;

@SuppressWarnings("Convert2MethodRef")
public class RemoteVideoMapper implements Mapper<RemoteVideoModel, RemoteVideo> {

    @Override
    public List<RemoteVideo> mapAll(List<RemoteVideoModel> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<RemoteVideoModel, RemoteVideo>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public RemoteVideo map(RemoteVideoModel source) {
        if (source == null) {
            return null;
        }
        // Only url is copied; just a null source gives null, so a model with a null url still
        // yields a RemoteVideo.
        return RemoteVideo.builder()
                .url(source.getUrl())
                .build();
    }
}
