/*
 * Hosts the forum search flow: on first creation it asks the navigator to show a ForumSearchScreen
 * as the root screen, and on re-creation it leaves the restored child fragments alone.
 */
package app.ui.forum.search.listeners;

import android.os.Bundle;

import app.navigation.screen.ForumSearchScreen;
import app.core.prefs.BaseScreenFragment;

public class ForumSearchHostFragment extends BaseScreenFragment {
    public static final int initialIndex = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Child fragments restored from saved state are already present after super.onCreate, so
        // the root screen is set only when none exist and is not pushed a second time.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new ForumSearchScreen());
        }
    }
}
