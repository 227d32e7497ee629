/*
 * Hosts a navigator whose root becomes WelcomeScreen only when the fragment has no child
 * fragments.
 */
package app.welcome.ui;

import android.os.Bundle;

import app.navigation.screen.WelcomeScreen;
import app.core.prefs.BaseScreenFragment;

public class WelcomeEmptyStateFragment extends BaseScreenFragment {

  public static final int EMPTY_STATE_FLAG = 0;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Checked after super.onCreate restores child fragments, so a recreated fragment keeps its
    // restored stack instead of being reset.
    if (getChildFragmentManager().getFragments().isEmpty()) {
      getNavigator().setRootScreen(new WelcomeScreen());
    }
  }
}
