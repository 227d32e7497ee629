/*
 * Screen producing a new SplashFragment with an empty argument bundle on every createFragment
 * call.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.splash.SplashFragment;

public class SplashScreen extends Screen {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new SplashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
