package app.data.mapper;

/**
 * Hands out a new CourseMapper on every get(); Holder keeps one shared factory.
 */
public final class SaveFcmTokenFunctionFactory implements l.a.a {
    @Override
    public Object get() {
        return new CourseMapper();
    }

    public static final class Holder {
        public static final SaveFcmTokenFunctionFactory INSTANCE = new SaveFcmTokenFunctionFactory();
    }
}
