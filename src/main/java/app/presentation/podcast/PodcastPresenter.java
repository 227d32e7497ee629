/*
 * Sets up the podcast screen. It stores the podcast id and services, and subscribes to
 * ForumRefreshCommand so that ToolbarUpdateConsumer updates the toolbar on each command. It then
 * calls populateData with the id on e. The subscription is registered through addDisposable before
 * populateData runs.
 */
package app.presentation.podcast;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.prefs.ScreenRouter;
import app.forum.command.ForumRefreshCommand;

public class PodcastPresenter extends DisposablePresenter<PodcastView2> {

    public String podcastId;
    public ScreenStream eventBus;
    public SchedulerProvider schedulers;
    public ScreenRouter repository;
    public SystemMessenger messages;

    public PodcastPresenter(String podcastId,
                            ScreenStream eventBus,
                            SchedulerProvider schedulers,
                            ScreenRouter repository,
                            SystemMessenger messages
                            ) {
        this.podcastId = podcastId;
        this.eventBus = eventBus;
        this.schedulers = schedulers;
        this.repository = repository;
        this.messages = messages;
        this.addDisposable(eventBus.filterScreens(ForumRefreshCommand.class)
                .observeOn(this.schedulers.getMainScheduler())
                .subscribe(new ToolbarUpdateConsumer(this)));
        // Runs once per presenter with whatever id the constructor received, null included.
        e.populateData(podcastId);
    }


}
