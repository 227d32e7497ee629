/*
 * Sets the profile edit screen as the root of this fragment's own navigation the first time the
 * fragment is created.
 */
package app.ui.fragment.profileedit.callbacks;

import android.os.Bundle;

import app.core.prefs.BaseScreenFragment;
import app.navigation.screen.ProfileEditScreen;

public class ProfileRedirectFragment extends BaseScreenFragment {

    public static final int NO_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When child fragments already exist, for example after Android restores the fragment, the
        // root is left alone so the restored stack is not replaced.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new ProfileEditScreen());
        }
    }
}
