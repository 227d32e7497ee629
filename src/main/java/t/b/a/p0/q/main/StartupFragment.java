/*
 * Startup container screen: when created, it sets MainScreen as the navigator's root only if there
 * are no child fragments yet, so a recreated fragment keeps its restored children instead of being
 * reset.
 */
package t.b.a.p0.q.main;

import android.os.Bundle;

import app.navigation.screen.MainScreen;
import app.core.prefs.BaseScreenFragment;

public class StartupFragment extends BaseScreenFragment {
    public static final int START_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new MainScreen());
        }
    }
}
