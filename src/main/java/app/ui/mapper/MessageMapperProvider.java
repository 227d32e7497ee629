/*
 * get() returns a new MessageMapper on each call; InstanceHolder creates one shared provider when
 * its class is first used.
 */
package app.ui.mapper;

import javax.inject.Provider;

public final class MessageMapperProvider implements Provider {
    
    @Override
    public Object get() {
        return new MessageMapper();
    }
    
    public static final class InstanceHolder {
        public static final MessageMapperProvider INSTANCE = new MessageMapperProvider();
    }
}
