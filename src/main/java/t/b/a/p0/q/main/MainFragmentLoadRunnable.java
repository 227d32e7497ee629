/*
 * Deferred navigation step: when run, it sends the main fragment's router to an ItemIdScreen for
 * the id captured at construction. The id is fixed and never read again.
 */
package t.b.a.p0.q.main;

import app.navigation.screen.ItemIdScreen;
import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class MainFragmentLoadRunnable implements Runnable {
    public final MainFragment fragment;
    public final long id;

    public MainFragmentLoadRunnable(MainFragment mainFragment, long id) {
        this.fragment = mainFragment;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.router.navigateTo(new ItemIdScreen(this.id));
    }
}
