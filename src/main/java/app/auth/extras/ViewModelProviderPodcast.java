/*
 * Provides the ScreenRouter used by the empty podcast fragment, read from a RouterViewModel stored
 * with that fragment.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.podcast.listeners.EmptyPodcastFragment;

public final class ViewModelProviderPodcast implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<EmptyPodcastFragment> screenProvider;

    public ViewModelProviderPodcast(Provider<AppRouter> ownerProvider, Provider<EmptyPodcastFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        EmptyPodcastFragment podcast = screenProvider.get();
        RouterViewModel model = (new ViewModelProvider(podcast, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        // A null router passes the cast and is then rejected by requireNonNull, so get() never
        // returns null. A router of another class fails the cast with ClassCastException.
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
