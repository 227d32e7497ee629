/*
 * Holds the view-profile presenter; each run() creates a new ListScreen and hands it to d on that
 * presenter's router's appRouter.
 */
package app.profile.view;

import app.core.prefs.ScreenRouter;
import app.navigation.screen.ListScreen;

public final class NavigateBackAction implements k.c.z.a {
    public final ViewProfilePresenter viewProfilePresenter;

    public NavigateBackAction(ViewProfilePresenter presenter) {
        viewProfilePresenter = presenter;
    }

    @Override
    public final void run() {
        ScreenRouter router = viewProfilePresenter.router;
        ListScreen screen = new ListScreen();
        router.appRouter.d(screen);
    }
}
