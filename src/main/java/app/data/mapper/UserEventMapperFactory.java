/*
 * Creates a new UserEventMapper on every get(); Holder keeps one shared factory, made on first
 * use.
 */
package app.data.mapper;

public final class UserEventMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new UserEventMapper();
    }

    public static final class Holder {
        public static final UserEventMapperFactory INSTANCE = new UserEventMapperFactory();
    }
}
