/*
 * Resolves the ScreenRouter for the user-event detail fragment. It takes the RouterViewModel
 * scoped to that fragment and returns the router field of what getRouter yields for the injected
 * AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.userevent.ui.UserEventEmptyStateFragment;

public final class DetailViewModelProvider implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<UserEventEmptyStateFragment> detailScreenProvider;

    public DetailViewModelProvider(Provider<AppRouter> ownerProvider, Provider<UserEventEmptyStateFragment> detailScreenProvider) {
        this.ownerProvider = ownerProvider;
        this.detailScreenProvider = detailScreenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        UserEventEmptyStateFragment detailScreen = detailScreenProvider.get();
        // ViewModelProvider returns the RouterViewModel already held in the fragment's
        // ViewModelStore. It creates one with the no-argument constructor only on the first
        // request, so repeated calls for the same fragment share one instance.
        RouterViewModel model = (new ViewModelProvider(detailScreen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
