/*
 * Converts domain FirebaseToken objects into FirebaseTokenModel request objects, one at a time
 * through map or a whole list through mapAll, which hands this::map to a c.f.a chain and returns
 * what M() yields.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import app.common.Mapper;
import ru.dorvelin.data.network.model.FirebaseTokenModel;
import ru.dorvelin.domain.model.FirebaseToken;

@SuppressWarnings("Convert2MethodRef")
public class FirebaseTokenMapper implements Mapper<FirebaseToken, FirebaseTokenModel> {

    @Override
    public List<FirebaseTokenModel> mapAll(List<FirebaseToken> source) {
        // A null list returns the immutable Collections.emptyList(), so callers must not add to
        // the result.
        if (source == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a sourceIterator = new c.f.a.e.a<>(source);
        b mapFunction = (b<FirebaseToken, FirebaseTokenModel>) this::map;
        c_2 mappedIterator = new c_2<>(sourceIterator, mapFunction);
        c.f.a.c.c_2 condition = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mappedIterator, condition)).M();
    }

    @Override
    public FirebaseTokenModel map(FirebaseToken source) {
        if (source == null) {
            return null;
        }
        // The platform is always "google" whatever the input; only the token string comes from the
        // source.
        return FirebaseTokenModel.builder()
                .firebaseToken(source.getFirebaseToken())
                .platform("google")
                .build();
    }
}
