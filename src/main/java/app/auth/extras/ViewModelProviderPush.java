/*
 * Provides the startup fragment's ScreenRouter, pulled from a RouterViewModel held in that
 * fragment's ViewModelStore.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import t.b.a.p0.q.main.StartupFragment;

public final class ViewModelProviderPush implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<StartupFragment> pushProvider;

    public ViewModelProviderPush(Provider<AppRouter> ownerProvider, Provider<StartupFragment> pushProvider) {
        this.ownerProvider = ownerProvider;
        this.pushProvider = pushProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        StartupFragment push = pushProvider.get();
        // ItemIdFromPush and PushActionProvider also read this startup fragment. Here only its
        // ViewModelStore is used, and its arguments are not read.
        RouterViewModel model = (new ViewModelProvider(push, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
