/*
 * Exposes the PodcastApi player status stream with the io scheduler applied; the scheduler source
 * and the repository are public final fields set once by the constructor.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import k.c.l_2;
import ru.dorvelin.domain.model.PlayerStatusData;

public class PlayerStatusService {

    public final SchedulerProvider     schedulers;
    public final PodcastApi repository;

    public PlayerStatusService(SchedulerProvider schedulers,
                               PodcastApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }

    /**
     * Applies subscribeOn with the scheduler from getIoScheduler; the repository stream is
     * otherwise returned unchanged.
     */
    public l_2<PlayerStatusData> observePlayerStatus() {
        // Both the repository call and getIoScheduler run when this method is invoked, so each
        // invocation builds a fresh chain.
        return repository.observePlayerStatus()
                .subscribeOn(schedulers.getIoScheduler());
    }

}
