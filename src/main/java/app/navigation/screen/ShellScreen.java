/*
 * Opens the profile empty-state fragment with an empty argument bundle, so every fragment this
 * screen creates starts alike.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.profile.listener.ProfileEmptyStateFragment;

public class ShellScreen
extends Screen
{
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new ProfileEmptyStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
