package app.ui.profile.listener;

import android.os.Bundle;

import app.navigation.screen.ProfileScreen;
import app.core.prefs.BaseScreenFragment;

public class ProfileEmptyStateFragment extends BaseScreenFragment {
    public static final int STATE_NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the profile screen when no screen has been added yet
        if (getChildFragmentManager().getFragments().isEmpty()) {
            // Runs only when the list is empty, so a repeated creation does not stack a second
            // profile screen.
            getNavigator().setRootScreen(new ProfileScreen());
        }
    }
}
