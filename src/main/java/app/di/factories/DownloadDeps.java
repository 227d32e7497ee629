/*
 * Carries a SchedulerProvider and a PodcastApi as public final fields; the constructor assigns
 * them once and accepts null unchanged.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;

public class DownloadDeps {

    public final SchedulerProvider     schedulers;
    public final PodcastApi repository;

    public DownloadDeps(SchedulerProvider schedulers,
                        PodcastApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }
}
