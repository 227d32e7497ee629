/*
 * Resolves the ScreenRouter for the lesson host fragment through a fragment-scoped RouterViewModel
 * and the injected AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.lesson.listeners.LessonHostFragment;

public final class ViewModelProviderSearch implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<LessonHostFragment> searchScreenProvider;

    public ViewModelProviderSearch(Provider<AppRouter> ownerProvider, Provider<LessonHostFragment> searchScreenProvider) {
        this.ownerProvider = ownerProvider;
        this.searchScreenProvider = searchScreenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        LessonHostFragment searchScreen = searchScreenProvider.get();
        // The ViewModel is looked up in the fragment's own store, so it is separate from any
        // RouterViewModel held by another owner and is reused across calls for this fragment.
        RouterViewModel model = (new ViewModelProvider(searchScreen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
