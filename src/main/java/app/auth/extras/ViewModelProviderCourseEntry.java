/*
 * Looks up the ScreenRouter for the course entry fragment through a RouterViewModel owned by that
 * fragment.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.ui.course.CourseEntryFragment;

public final class ViewModelProviderCourseEntry implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<CourseEntryFragment> screenProvider;

    public ViewModelProviderCourseEntry(Provider<AppRouter> ownerProvider, Provider<CourseEntryFragment> screenProvider) {
        this.ownerProvider = ownerProvider;
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        CourseEntryFragment screen = screenProvider.get();
        // The AppRouter is passed to getRouter on the fragment-scoped model. The router field of
        // the result must be a non-null ScreenRouter, or the cast or requireNonNull throws.
        RouterViewModel model = (new ViewModelProvider(screen, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
