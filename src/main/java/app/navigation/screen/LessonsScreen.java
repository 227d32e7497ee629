/*
 * Screen whose createFragment returns a new SettingsRedirectFragment with an empty argument bundle
 * each call.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.fragment.settings.callbacks.SettingsRedirectFragment;

public class LessonsScreen extends Screen {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new SettingsRedirectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
