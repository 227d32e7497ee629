/*
 * Opens the profile redirect fragment and passes it a single boolean flag under the FORCED_MODE
 * key.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.fragment.profileedit.callbacks.ProfileRedirectFragment;

public class ForcedModeScreen
extends Screen
{
    public final boolean forcedMode;

    /**
     * The no-argument form stores false, so its fragment gets FORCED_MODE = false.
     */
    public ForcedModeScreen() {
        forcedMode = false;
    }

    public ForcedModeScreen(boolean z) {
        forcedMode = z;
    }

    @Override
    public Fragment createFragment() {
        boolean z = forcedMode;
        // Arguments are set right after construction, before the fragment is added anywhere, which
        // setArguments requires.
        Bundle bundle = new Bundle();
        bundle.putBoolean("FORCED_MODE", z);
        Fragment fragment = new ProfileRedirectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
