/*
 * Supplies the ScreenRouter for the YouTube fragment, the same fragment ScreenParametersProvider
 * reads its player parameters from.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.youtube.ui.YoutubeEmptyStateFragment;

public final class ViewModelProviderYoutube implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<YoutubeEmptyStateFragment> screenProvider;

    public ViewModelProviderYoutube(Provider<AppRouter> ownerProvider, Provider<YoutubeEmptyStateFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        YoutubeEmptyStateFragment screen = screenProvider.get();
        // The RouterViewModel is scoped to the fragment's ViewModelStore and created on the first
        // request. The router it returns for the injected AppRouter must be a non-null
        // ScreenRouter, or get() throws.
        RouterViewModel model = (new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
