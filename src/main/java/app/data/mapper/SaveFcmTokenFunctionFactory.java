package app.data.mapper;

/**
 * Hands out a new ModelMapper on every get(); Holder keeps one shared factory.
 */
public final class SaveFcmTokenFunctionFactory implements l.a.a {
    @Override
    public Object get() {
        return new ModelMapper();
    }

    public static final class Holder {
        public static final SaveFcmTokenFunctionFactory INSTANCE = new SaveFcmTokenFunctionFactory();
    }
}
