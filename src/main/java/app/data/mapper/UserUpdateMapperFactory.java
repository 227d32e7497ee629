/*
 * Creates a new UserUpdateMapper on every get(); Holder keeps one shared factory, made on first
 * use.
 */
package app.data.mapper;

public final class UserUpdateMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new UserUpdateMapper();
    }

    public static final class Holder {
        public static final UserUpdateMapperFactory INSTANCE = new UserUpdateMapperFactory();
    }
}
