/*
 * Returns the ScreenRouter for the welcome fragment, looked up in a RouterViewModel scoped to that
 * fragment and requested with the injected AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.welcome.ui.WelcomeEmptyStateFragment;

public final class ViewModelProviderWelcome implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<WelcomeEmptyStateFragment> screenProvider;

    public ViewModelProviderWelcome(Provider<AppRouter> ownerProvider, Provider<WelcomeEmptyStateFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        WelcomeEmptyStateFragment welcomeScreen = screenProvider.get();
        // The first access creates the RouterViewModel with NewInstanceFactory. Every later get()
        // for the same fragment retrieves the stored instance, so the router always comes from one
        // model.
        RouterViewModel model = (new ViewModelProvider(welcomeScreen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
