/*
 * Returns the ScreenRouter used by the splash redirect fragment, taken from a RouterViewModel kept
 * in that fragment's ViewModelStore.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.screen.push.SplashRedirectFragment;

public final class ScreenViewModelProviderPush implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<SplashRedirectFragment> pushScreenProvider;

    public ScreenViewModelProviderPush(Provider<AppRouter> ownerProvider, Provider<SplashRedirectFragment> pushScreenProvider) {
        this.ownerProvider = ownerProvider;
        this.pushScreenProvider = pushScreenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        SplashRedirectFragment pushScreen = pushScreenProvider.get();
        RouterViewModel model = (new ViewModelProvider(pushScreen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        // The router field is cast to ScreenRouter, so a router of any other type throws
        // ClassCastException here. A null router passes the cast and is rejected by
        // requireNonNull.
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
