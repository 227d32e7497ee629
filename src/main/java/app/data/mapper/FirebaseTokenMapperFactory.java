/*
 * Creates a new FirebaseTokenMapper on every get(); Holder keeps one shared factory, created when
 * Holder is first used.
 */
package app.data.mapper;

public final class FirebaseTokenMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new FirebaseTokenMapper();
    }

    public static final class Holder {
        public static final FirebaseTokenMapperFactory INSTANCE = new FirebaseTokenMapperFactory();
    }
}
