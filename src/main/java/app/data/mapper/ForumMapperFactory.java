/*
 * Creates a new ForumMapper on every get(); Holder keeps one shared factory, made on first use.
 */
package app.data.mapper;

public final class ForumMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new ForumMapper();
    }

    public static final class Holder {
        public static final ForumMapperFactory INSTANCE = new ForumMapperFactory();
    }
}
