/*
 * Sets the splash screen as the root of this fragment's own navigation the first time the fragment
 * is created.
 */
package app.screen.push;

import android.os.Bundle;

import app.core.prefs.BaseScreenFragment;
import app.navigation.screen.SplashScreen;

public class SplashRedirectFragment extends BaseScreenFragment {

    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When child fragments already exist, for example after Android restores the fragment, the
        // root is left alone so the restored stack is not replaced.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new SplashScreen());
        }
    }
}
