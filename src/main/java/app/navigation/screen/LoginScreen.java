/*
 * Opens the login fragment with an empty argument bundle; the screen carries no state of its own.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.login.LoginFragment;

public class LoginScreen
extends Screen
{
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
