/*
 * Holds a SchedulerProvider and a PodcastApi as public final fields, assigned once by the
 * constructor with no null checks.
 */
package app.di.factories;

import app.api.PodcastApi;
import app.common.SchedulerProvider;

public class PodcastDeps {

    public final SchedulerProvider     schedulers;
    public final PodcastApi repository;

    public PodcastDeps(SchedulerProvider schedulers,
                       PodcastApi repository) {
        this.schedulers = schedulers;
        this.repository = repository;
    }
}
