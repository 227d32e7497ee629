/*
 * Drives the edit-profile screen. Its constructor shows progress and starts loading the current
 * user; SaveUserConsumer handles the result and LoadErrorConsumer handles a failure, and both read
 * this presenter's public fields. The loaded user replaces the user field. Edits such as
 * updateGender change that object and redraw it with the stored isNewProfile flag and avatarUri.
 */
package app.profile.edit;

import android.content.res.Resources;
import android.net.Uri;

import ru.dorvelin.domain.model.Gender;
import ru.dorvelin.domain.model.User;

import app.core.message.SystemMessenger;
import app.core.event.ScreenStream;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.data.user.SessionDeps;
import app.data.user.UserService;
import app.common.SchedulerProvider;
import app.di.factory.FirebaseUnregisterUseCase;
import app.network.token.TokenStorage;

public class EditProfilePresenter extends DisposablePresenter<EditProfileView> {
    public final ErrorMessageMapper errorHandler;
    public final UserService userLoader;
    public final SessionDeps profileSaver;
    public final FirebaseUnregisterUseCase profileDataSource;
    public final SchedulerProvider schedulers;
    public final SystemMessenger messenger;
    public final ScreenStream eventBus;
    public final ScreenRouter router;
    public final TokenStorage settings;
    public final Resources resources;

    /**
     * Passed unchanged to every showUserData call; they hold false and null until something
     * assigns them.
     */
    public boolean isNewProfile = false;
    public Uri avatarUri = null;
    /**
     * Starts as an empty built User so updateGender has an object to change before the load
     * returns; SaveUserConsumer later swaps in the loaded user.
     */
    public User user = User.builder().build();

    public EditProfilePresenter(ErrorMessageMapper errorHandler,
                                UserService userLoader,
                                SessionDeps profileSaver,
                                FirebaseUnregisterUseCase profileDataSource,
                                SchedulerProvider schedulers,
                                SystemMessenger messenger,
                                ScreenStream eventBus,
                                ScreenRouter router,
                                TokenStorage settings,
                                Resources resources) {
        this.errorHandler = errorHandler;
        this.userLoader = userLoader;
        this.profileSaver = profileSaver;
        this.profileDataSource = profileDataSource;
        this.schedulers = schedulers;
        this.messenger = messenger;
        this.eventBus = eventBus;
        this.router = router;
        this.settings = settings;
        this.resources = resources;

        // Shown before subscribing so it covers the whole load. Each of the two consumers calls
        // hideProgress, so the progress ends on success and on failure.
        getViewState().showProgress();
        addDisposable(userLoader.loadUser()
                              .f(schedulers.getMainScheduler())
                              .g(new SaveUserConsumer(this),
                                 new LoadErrorConsumer(this)));
    }

    /**
     * Changes the current user object in place, then redraws the whole user, not just the gender.
     */
    public void updateGender(Gender gender) {
        user.setGender(gender);
        getViewState().showUserData(user, isNewProfile, avatarUri);
    }
}
