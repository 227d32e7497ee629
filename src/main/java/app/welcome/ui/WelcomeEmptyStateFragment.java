package app.welcome.ui;

import android.os.Bundle;

import app.navigation.screen.WelcomeScreen;
import app.core.prefs.BaseScreenFragment;

public class WelcomeEmptyStateFragment extends BaseScreenFragment {

  public static final int EMPTY_STATE_FLAG = 0;

  @Override
  public void E0(final Bundle savedInstanceState) {
    super.E0(savedInstanceState);
    // When O().N() is empty, WelcomeScreen is opened as the first screen.
    if (O().N().isEmpty()) {
      getNavigator().navigateTo(new WelcomeScreen());
    }
  }
}
