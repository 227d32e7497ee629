package app.podcast.listeners;

import android.os.Bundle;

import app.navigation.screen.PodcastScreen;
import app.core.prefs.BaseScreenFragment;

/**
 * Host fragment whose only job is to push PodcastScreen as its first child screen.
 */
public class EmptyPlaylistFragment extends BaseScreenFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the first screen only while no child fragment is shown yet
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new PodcastScreen());
        }
    }
}
