/*
 * Holds the edit-profile presenter; each run() creates a new ListScreen and hands it to d on that
 * presenter's router's appRouter.
 */
package app.profile.edit;

import app.core.prefs.ScreenRouter;
import app.navigation.screen.ListScreen;

public final class NavigateBackAction implements k.c.z.a {
    public final EditProfilePresenter editProfilePresenter;

    public NavigateBackAction(EditProfilePresenter presenter) {
        editProfilePresenter = presenter;
    }

    @Override
    public final void run() {
        ScreenRouter router = editProfilePresenter.router;
        ListScreen screen = new ListScreen();
        router.appRouter.d(screen);
    }
}
