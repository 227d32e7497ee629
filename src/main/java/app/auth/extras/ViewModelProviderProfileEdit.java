/*
 * Supplies the ScreenRouter for the profile redirect fragment, the same fragment
 * ForcedModeProvider reads FORCED_MODE from, using a RouterViewModel scoped to it.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.fragment.profileedit.callbacks.ProfileRedirectFragment;

public final class ViewModelProviderProfileEdit implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<ProfileRedirectFragment> screenProvider;

    public ViewModelProviderProfileEdit(Provider<AppRouter> ownerProvider, Provider<ProfileRedirectFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        ProfileRedirectFragment profileRedirect = screenProvider.get();
        // The injected AppRouter is the argument to getRouter. The returned object's router field
        // must be a non-null ScreenRouter, or get() throws.
        RouterViewModel model = (new ViewModelProvider(profileRedirect, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
