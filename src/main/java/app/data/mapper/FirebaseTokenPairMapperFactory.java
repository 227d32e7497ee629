/*
 * Creates a new FirebaseTokenPairMapper on every get(); Holder keeps one shared factory, created
 * when Holder is first used.
 */
package app.data.mapper;

public final class FirebaseTokenPairMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new FirebaseTokenPairMapper();
    }

    public static final class Holder {
        public static final FirebaseTokenPairMapperFactory INSTANCE = new FirebaseTokenPairMapperFactory();
    }
}
