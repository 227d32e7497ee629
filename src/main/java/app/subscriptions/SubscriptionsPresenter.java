/*
 * Drives the subscriptions screen: on construction it listens for user-change and reload events,
 * shows progress and loads the current user; each loaded or changed user then triggers a fetch of
 * the subscription list. Results and errors arrive through the small consumer classes of this
 * package, which read and write this presenter's public fields, and every subscription is
 * registered with addDisposable.
 */
package app.subscriptions;

import android.content.res.Resources;

import ru.dorvelin.domain.model.User;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.data.storage.DataStore;
import app.di.factories.SubscriptionDeps;
import app.data.user.UserService;
import app.forum.command.ReloadCommand;
import app.forum.command.UserCommand;
import app.forum.command.UserLoadedCommand;

public class SubscriptionsPresenter
        extends DisposablePresenter<SubscriptionsView> {

    public final SchedulerProvider schedulers;
    public final ErrorMessageMapper errorHandler;
    public final SystemMessenger messenger;
    public final ScreenStream eventBus;
    public final ScreenRouter preferences;
    public final Resources resources;
    public final UserService userRepository;
    public final SubscriptionDeps subscriptionService;
    public final DataStore dataStore;
    /**
     * Set by onUserLoaded and by UserUpdateConsumer; stays null until the first user arrives, and
     * UserRefreshConsumer passes whatever value it holds.
     */
    public User user;

    public SubscriptionsPresenter(ErrorMessageMapper errorHandler, SchedulerProvider schedulers, SystemMessenger messenger, ScreenStream eventBus, ScreenRouter preferences, Resources resources, UserService userRepository, SubscriptionDeps subscriptionService, DataStore dataStore) {

        // dependencies
        this.errorHandler = errorHandler;
        this.schedulers = schedulers;
        this.messenger = messenger;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.resources = resources;
        this.userRepository = userRepository;
        this.subscriptionService = subscriptionService;
        this.dataStore = dataStore;

        // subscribe to [UserCommand] filtered stream
        addDisposable(eventBus.filterScreens(UserCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new UserUpdateConsumer(this)));
        // subscribe to [ReloadCommand] filtered stream
        addDisposable(eventBus.filterScreens(ReloadCommand.class)
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new UserRefreshConsumer(this)));

        // request current [User]
        view.showProgress();
        // The event subscriptions above exist before this load starts; the main scheduler is
        // passed before the success and error handlers, and progress stays shown until the later
        // subscriptions fetch succeeds or any step fails.
        addDisposable(userRepository.loadUser()
                .f(schedulers.getMainScheduler())
                .g(this::onUserLoaded, new ErrorConsumer(this)));

    }

    /**
     * Called with the loaded user, a UserCommand's user, or on reload the stored user, which may
     * be null. It posts UserLoadedCommand, stores the user before the request so
     * SubscriptionsLoadedConsumer shows that same user, then passes the service's IO scheduler and
     * the presenter's main scheduler to the request chain. Each call adds a new disposable without
     * removing earlier ones.
     */
    public final void onUserLoaded(User user) {

        // post an event to the screen stream
        eventBus.screens.b(new UserLoadedCommand());

        // update user
        this.user = user;

        // request subscriptions
        addDisposable(subscriptionService.config.getSubscriptions()
                .i(subscriptionService.schedulers.getIoScheduler())
                .f(schedulers.getMainScheduler())
                .g(new SubscriptionsLoadedConsumer(this), new ErrorConsumer(this)));
    }

}
