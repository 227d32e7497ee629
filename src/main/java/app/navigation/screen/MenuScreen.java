/*
 * Screen producing a new WelcomeEmptyStateFragment with an empty argument bundle on every
 * createFragment call.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.welcome.ui.WelcomeEmptyStateFragment;

public class MenuScreen extends Screen {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new WelcomeEmptyStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
