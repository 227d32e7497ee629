/*
 * Gets the forum search host fragment and its RouterViewModel, then returns the ScreenRouter that
 * the model yields for the injected AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.forum.search.listeners.ForumSearchHostFragment;

public final class ViewModelProviderForumSearch implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<ForumSearchHostFragment> courseProvider;

    public ViewModelProviderForumSearch(Provider<AppRouter> ownerProvider, Provider<ForumSearchHostFragment> courseProvider) {
        this.ownerProvider = ownerProvider;
        this.courseProvider = courseProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        ForumSearchHostFragment course = courseProvider.get();
        // The model is scoped to the fragment itself, so each forum search fragment instance has
        // its own RouterViewModel, which is reused for every call on that instance.
        RouterViewModel model = (new ViewModelProvider(course, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
