/*
 * Deferred navigation step: when run, it opens a subheader screen for the stored id through the
 * main fragment's router, titled with the localized courses string.
 */
package t.b.a.p0.q.main;

import app.navigation.screen.SubheaderItemScreen;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class MainFragmentCoursesRunnable implements Runnable {
    public final MainFragment fragment;
    public final long id;

    public MainFragmentCoursesRunnable(MainFragment mainFragment, long id) {
        this.fragment = mainFragment;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainFragment mainFragment = this.fragment;
        // Fragment.getString needs the fragment to be attached to a context when this runs;
        // otherwise it throws IllegalStateException.
        mainFragment.router.navigateTo(new SubheaderItemScreen(this.id, mainFragment.getString(R.string.courses)));
    }
}
