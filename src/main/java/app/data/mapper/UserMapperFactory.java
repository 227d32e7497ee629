/*
 * Creates a new UserMapper on every get(); Holder keeps one shared factory.
 */
package app.data.mapper;

public final class UserMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new UserMapper();
    }

    public static final class Holder {
        public static final UserMapperFactory INSTANCE = new UserMapperFactory();
    }
}
