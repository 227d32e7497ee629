/*
 * Supplies a new SystemMessenger on each get() call and holds no state of its own, so the single
 * factory in Holder.INSTANCE can be shared.
 */
package app.network.di;

import app.core.message.SystemMessenger;

public final class DefaultInterceptorFactory implements l.a.a<SystemMessenger> {


    public DefaultInterceptorFactory() {
    }

    @Override
    public SystemMessenger get() {
        return new SystemMessenger();
    }


    public static final class Holder {
        public static final DefaultInterceptorFactory INSTANCE = new DefaultInterceptorFactory();
    }
}
