package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;
import k.c.u_2;
import ru.dorvelin.domain.model.Podcast;

/**
 * Wraps PodcastApi calls with the scheduler source; both are fixed at construction.
 */
public class PodcastService {

    public final SchedulerProvider     schedulers;
    public final PodcastApi            repository;

    public PodcastService(SchedulerProvider schedulers,
                          PodcastApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }

    /**
     * Fetches the podcast for id and passes the io scheduler to i; id is forwarded unchecked,
     * null included.
     */
    public u_2<Podcast> loadPodcast(Long id) {
        return repository.getPodcast(id)
                .i(schedulers.getIoScheduler());
    }

}
