/*
 * A router holding an AppRouter; navigateTo wraps the screen in a d command and hands it to that
 * AppRouter.
 */
package app.core.prefs;

import lombok.NonNull;

public class ScreenRouter extends t.a.a.e {

    public final AppRouter appRouter;

    public ScreenRouter(@NonNull AppRouter appRouter) {
        this.appRouter = appRouter;
    }

    public void navigateTo(Screen screen) {
        appRouter.a(new t.a.a.f.d(screen));
    }
}
