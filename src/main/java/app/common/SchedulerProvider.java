package app.common;

import k.c.t_2;

/**
 * FirebaseUnregisterUseCase uses the io scheduler from this provider.
 */
public interface SchedulerProvider {
    t_2 getMainScheduler();

    t_2 getIoScheduler();
}
