/*
 * Converts domain FirebaseTokenPair objects, each holding an old and a new token, into
 * FirebaseTokenPairModel request objects, one at a time through map or a whole list through
 * mapAll, which hands this::map to a c.f.a chain and returns what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.FirebaseTokenPairModel;
import ru.dorvelin.domain.model.FirebaseTokenPair;

@SuppressWarnings("Convert2MethodRef")
public class FirebaseTokenPairMapper implements Mapper<FirebaseTokenPair, FirebaseTokenPairModel> {

    @Override
    public List<FirebaseTokenPairModel> mapAll(List<FirebaseTokenPair> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<FirebaseTokenPair, FirebaseTokenPairModel>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public FirebaseTokenPairModel map(FirebaseTokenPair source) {
        if (source == null) {
            return null;
        }
        // Both tokens are copied as given and the platform is fixed to "google"; a null pair has
        // already returned null above.
        return FirebaseTokenPairModel.builder()
                .oldFirebaseToken(source.getOldFirebaseToken())
                .newFirebaseToken(source.getNewFirebaseToken())
                .platform("google")
                .build();
    }
}
