/*
 * Resolves the ScreenRouter for the lessons startup fragment. It uses a RouterViewModel stored
 * with that fragment and passes the injected AppRouter to its getRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import t.b.a.p0.q.lessons.LessonsStartupFragment;

public final class ViewModelProviderCourse implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<LessonsStartupFragment> screenProvider;

    public ViewModelProviderCourse(Provider<AppRouter> ownerProvider, Provider<LessonsStartupFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        LessonsStartupFragment screen = screenProvider.get();
        // ViewModelProvider hands back the RouterViewModel already stored for this fragment if
        // there is one, so repeated get() calls for the same fragment see the same model.
        RouterViewModel model = (new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
