/*
 * A view model that builds its ScreenRouter wrapper on the first request and returns that same
 * wrapper after that, ignoring later appRouter arguments.
 */
package app.core.prefs;

import androidx.lifecycle.ViewModel;

public class RouterViewModel extends ViewModel {

    public t.a.a.a<ScreenRouter> router;

    public t.a.a.a<ScreenRouter> getRouter(AppRouter appRouter) {
        if (router == null) {
            ScreenRouter screenRouter = new ScreenRouter(appRouter);
            router = new t.a.a.a<>(screenRouter);
        }
        return router;
    }

}
