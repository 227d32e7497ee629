/*
 * get() returns a new LessonMapper on each call; InstanceHolder creates one shared provider when
 * its class is first used.
 */
package app.ui.mapper;

import javax.inject.Provider;

public final class LessonMapperProvider implements Provider {
    
    @Override
    public Object get() {
        return new LessonMapper();
    }
    
    public static final class InstanceHolder {
        public static final LessonMapperProvider INSTANCE = new LessonMapperProvider();
    }
}
