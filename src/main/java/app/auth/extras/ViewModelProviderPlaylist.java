/*
 * Resolves the ScreenRouter for the empty playlist fragment through that fragment's
 * RouterViewModel and the injected AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.podcast.listeners.EmptyPlaylistFragment;

public final class ViewModelProviderPlaylist implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<EmptyPlaylistFragment> screenProvider;

    public ViewModelProviderPlaylist(Provider<AppRouter> ownerProvider, Provider<EmptyPlaylistFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        EmptyPlaylistFragment playlist = screenProvider.get();
        // Using the fragment as the ViewModelStoreOwner ties the RouterViewModel to it. Each call
        // returns the same instance until the fragment's store is cleared, after which a new one
        // is made on demand.
        RouterViewModel model = (new ViewModelProvider(playlist, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
