package app.network.di;

/**
 * Supplies the schedulers; getIoScheduler() is handed to Retrofit's call adapter in
 * RetrofitModule.
 */
public final class SchedulerProvider implements app.common.SchedulerProvider {
    @Override
    public k.c.t_2 getMainScheduler() {
        return k.c.x.a.a.a();
    }

    @Override
    public k.c.t_2 getIoScheduler() {
        return k.c.e0.a.b;
    }
}
