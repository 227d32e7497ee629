/*
 * Builds a CoursesPresenter from six injected providers. Each get call reads every provider once
 * and passes the values in the same order the constructor received them. Because CoursesPresenter
 * starts loading in its own constructor, every get also starts a fresh load.
 */
package app.feed.presenter;

import app.common.SchedulerProvider;
import app.main.domain.interactor.events.UserEventInteractor;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import javax.inject.Provider;

public final class CoursesPresenterProvider implements Provider {
    public final Provider<ErrorMessageMapper> errorHandler;
    public final Provider<SchedulerProvider> schedulers;
    public final Provider<UserEventInteractor> courseUseCase;
    public final Provider<SystemMessenger> messenger;
    public final Provider<ScreenRouter> router;
    public final Provider<ScreenStream> screenStream;

    public CoursesPresenterProvider(Provider<ErrorMessageMapper> provider, Provider<SchedulerProvider> provider2, Provider<UserEventInteractor> provider3, Provider<SystemMessenger> provider4, Provider<ScreenRouter> provider5, Provider<ScreenStream> provider6) {
        this.errorHandler = provider;
        this.schedulers = provider2;
        this.courseUseCase = provider3;
        this.messenger = provider4;
        this.router = provider5;
        this.screenStream = provider6;
    }

    /**
     * Returns a new presenter on each call; nothing is cached here, so scoping has to come from
     * whoever calls get.
     */
    @Override
    public Object get() {
        return new CoursesPresenter(this.errorHandler.get(), this.schedulers.get(), this.courseUseCase.get(), this.messenger.get(), this.router.get(), this.screenStream.get());
    }
}
