/*
 * Deferred navigation that opens an item detail behind two placeholder screens. It builds a
 * courses subheader with id -1, a course screen for a course built with id -1, and then the detail
 * screen for the stored id. Each screen is wrapped in its own command, and the three commands go
 * to the app router in one call, in that order.
 */
package t.b.a.p0.q.main;

import java.util.Objects;

import app.navigation.screen.CourseScreen2;
import app.navigation.screen.ItemDetailScreen;
import app.navigation.screen.SubheaderItemScreen;
import app.core.prefs.Screen;
import app.core.prefs.ScreenRouter;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.main.MainFragment;
import ru.dorvelin.domain.model.Course;

public final class MainFragmentTabsRunnable implements Runnable {
    public final MainFragment fragment;
    public final long id;

    public MainFragmentTabsRunnable(MainFragment mainFragment, long id) {
        this.fragment = mainFragment;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainFragment mainFragment = this.fragment;
        long id = this.id;
        ScreenRouter screenRouter = mainFragment.router;
        SubheaderItemScreen subheaderItemScreen = new SubheaderItemScreen(-1, mainFragment.getString(R.string.courses));
        t.a.a.e router = screenRouter.appRouter;
        CourseScreen2 courseScreen = new CourseScreen2(Course.builder().id(-1L).build());
        ItemDetailScreen itemDetailScreen = new ItemDetailScreen(id);
        // Throws NullPointerException if the screen router has no app router, before any command
        // is built.
        Objects.requireNonNull(router);
        Screen[] screens = {subheaderItemScreen, courseScreen, itemDetailScreen};
        // One navigation command per screen, executed together
        t.a.a.f.c_2[] commands = new t.a.a.f.c_2[3];
        // The bound 3 matches the size of the screens array, so adding a screen means growing both
        // arrays and this bound.
        for (int i = 0; i < 3; i++) {
            commands[i] = new t.a.a.f.d(screens[i]);
        }
        router.a(commands);
    }
}
