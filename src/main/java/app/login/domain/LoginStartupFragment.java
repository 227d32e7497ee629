package app.login.domain;

import android.os.Bundle;

import app.navigation.screen.LoginScreen;
import app.core.prefs.BaseScreenFragment;

public class LoginStartupFragment extends BaseScreenFragment {
    public static final int DEFAULT_TAB = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // The super call runs before the child-fragment check, so restored children are visible to
        // it.
        super.onCreate(bundle);
        // Open the first screen only when no child fragment exists yet
        if (getChildFragmentManager().getFragments().isEmpty()) {
            // The guard stops a recreated fragment from opening a second LoginScreen.
            getNavigator().setRootScreen(new LoginScreen());
        }
    }
}
