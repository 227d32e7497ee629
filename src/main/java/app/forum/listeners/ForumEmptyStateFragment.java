/*
 * Container fragment that sets a ForumScreen as its navigator's root only when it has no child
 * fragments after super.onCreate, so children restored on recreation are kept.
 */
package app.forum.listeners;

import android.os.Bundle;

import app.navigation.screen.ForumScreen;
import app.core.prefs.BaseScreenFragment;

public class ForumEmptyStateFragment extends BaseScreenFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new ForumScreen());
        }
    }
}
