/*
 * Supplies the ScreenRouter for the login startup fragment, taken from a RouterViewModel kept with
 * that fragment.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.login.domain.LoginStartupFragment;

public final class ViewModelProviderLogin implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<LoginStartupFragment> screenProvider;

    public ViewModelProviderLogin(Provider<AppRouter> ownerProvider, Provider<LoginStartupFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        LoginStartupFragment screen = screenProvider.get();
        // Both providers are resolved before the lookup, and the model comes from the fragment's
        // ViewModelStore. getRouter(owner).router is cast to ScreenRouter, so a value of another
        // type throws ClassCastException.
        RouterViewModel model = (new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
