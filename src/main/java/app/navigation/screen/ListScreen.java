/*
 * Opens the login startup fragment with an empty argument bundle; the screen carries no state of
 * its own.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.login.domain.LoginStartupFragment;

public class ListScreen
extends Screen
{
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new LoginStartupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
