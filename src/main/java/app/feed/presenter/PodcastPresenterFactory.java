/*
 * Builds a PodcastPresenter from eleven injected holders. The constructor only stores the holders,
 * and nothing is read from them until get() runs. get() then calls get() on each holder in
 * declaration order and passes the results by position to the PodcastPresenter constructor.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.common.SchedulerProvider;
import app.di.factories.FeedDeps;
import app.di.factories.PlayerDeps;
import app.di.factories.PlayerStatusService;
import app.di.factories.ProfileDeps;
import app.di.factories.SearchDeps;
import app.core.prefs.ScreenRouter;

/**
 * Holds one l.a.a per argument that get() passes to PodcastPresenter, and every field is final and
 * set once.
 */
public final class PodcastPresenterFactory implements l.a.a {
  public final l.a.a<ErrorMessageMapper> errorMessageMapper;

  public final l.a.a<SchedulerProvider> schedulers;

  public final l.a.a<SearchDeps> searchDeps;

  public final l.a.a<ProfileDeps> profileDeps;

  public final l.a.a<PlayerDeps> playerDeps;

  public final l.a.a<PlayerStatusService> playerStatusService;

  public final l.a.a<FeedDeps> feedDeps;

  public final l.a.a<SystemMessenger> systemMessenger;

  public final l.a.a<Resources> resources;

  public final l.a.a<ScreenRouter> screenRouter;

  public final l.a.a<ScreenStream> screenStream;

  public PodcastPresenterFactory(l.a.a<ErrorMessageMapper> errorMessageMapper,
      l.a.a<SchedulerProvider> schedulers, l.a.a<SearchDeps> searchDeps,
      l.a.a<ProfileDeps> profileDeps, l.a.a<PlayerDeps> playerDeps,
      l.a.a<PlayerStatusService> playerStatusService, l.a.a<FeedDeps> feedDeps,
      l.a.a<SystemMessenger> systemMessenger, l.a.a<Resources> resources,
      l.a.a<ScreenRouter> screenRouter, l.a.a<ScreenStream> screenStream) {
    this.errorMessageMapper = errorMessageMapper;
    this.schedulers = schedulers;
    this.searchDeps = searchDeps;
    this.profileDeps = profileDeps;
    this.playerDeps = playerDeps;
    this.playerStatusService = playerStatusService;
    this.feedDeps = feedDeps;
    this.systemMessenger = systemMessenger;
    this.resources = resources;
    this.screenRouter = screenRouter;
    this.screenStream = screenStream;
  }

  @Override
  public Object get() {
    // Each call re-reads every holder and returns a new PodcastPresenter, and nothing is cached
    // here. Adding a dependency needs a field, a constructor parameter and an argument at the
    // matching position in this call.
    return new PodcastPresenter(this.errorMessageMapper.get(), this.schedulers.get(), this.searchDeps.get(), this.profileDeps.get(), this.playerDeps.get(), this.playerStatusService.get(), this.feedDeps.get(), this.systemMessenger.get(), this.resources.get(), this.screenRouter.get(), this.screenStream.get());
  }
}
