package app.podcast.listeners;

import android.os.Bundle;

import app.navigation.screen.ExternalPodcastScreen;
import app.core.prefs.BaseScreenFragment;

/**
 * Host fragment whose only job is to push ExternalPodcastScreen as its first child screen.
 */
public class EmptyPodcastFragment extends BaseScreenFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the first screen only while no child fragment is shown yet
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new ExternalPodcastScreen());
        }
    }
}
