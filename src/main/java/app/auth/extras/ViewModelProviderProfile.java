/*
 * Resolves the profile fragment's ScreenRouter in three steps: fetch the fragment, get or create
 * its RouterViewModel, then ask that model for the router tied to the injected AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.profile.listener.ProfileEmptyStateFragment;

public final class ViewModelProviderProfile implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<ProfileEmptyStateFragment> screenProvider;

    public ViewModelProviderProfile(Provider<AppRouter> ownerProvider, Provider<ProfileEmptyStateFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        ProfileEmptyStateFragment profileEmptyState = screenProvider.get();
        // NewInstanceFactory builds RouterViewModel with its no-argument constructor the first
        // time. After that the stored instance is returned, so all injections for this fragment go
        // through one model.
        RouterViewModel model = (new ViewModelProvider(profileEmptyState, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
