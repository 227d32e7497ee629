/*
 * Provides the forum fragment's ScreenRouter by reading it from a RouterViewModel held in that
 * fragment's ViewModelStore.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.forum.listeners.ForumEmptyStateFragment;

public final class ViewModelProviderForum implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<ForumEmptyStateFragment> forumProvider;

    public ViewModelProviderForum(Provider<AppRouter> ownerProvider, Provider<ForumEmptyStateFragment> forumProvider) {
        this.ownerProvider = ownerProvider;
        this.forumProvider = forumProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        ForumEmptyStateFragment forumFragment = forumProvider.get();
        // NewInstanceFactory creates a RouterViewModel only when the store holds none yet. Later
        // calls with the same fragment return that stored instance, so injections share one model.
        RouterViewModel model = (new ViewModelProvider(forumFragment, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
