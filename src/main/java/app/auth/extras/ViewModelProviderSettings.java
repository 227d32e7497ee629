/*
 * Supplies the settings redirect fragment's ScreenRouter from a RouterViewModel that lives in that
 * fragment's ViewModelStore.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.fragment.settings.callbacks.SettingsRedirectFragment;

public final class ViewModelProviderSettings implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<SettingsRedirectFragment> screenProvider;

    public ViewModelProviderSettings(Provider<AppRouter> ownerProvider, Provider<SettingsRedirectFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        SettingsRedirectFragment settingsRedirect = screenProvider.get();
        RouterViewModel model = (new ViewModelProvider(settingsRedirect, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        // getRouter is called with the injected AppRouter, and its router field is cast to
        // ScreenRouter. A value of another type throws ClassCastException, and null is rejected by
        // requireNonNull with NullPointerException.
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
