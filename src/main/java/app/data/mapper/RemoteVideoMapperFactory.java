/*
 * Creates a new RemoteVideoMapper on every get(); Holder keeps one shared factory, made on first
 * use.
 */
package app.data.mapper;

public final class RemoteVideoMapperFactory implements l.a.a {
    @Override
    public Object get() {
        return new RemoteVideoMapper();
    }

    public static final class Holder {
        public static final RemoteVideoMapperFactory INSTANCE = new RemoteVideoMapperFactory();
    }
}
