/*
 * Screen producing a new ExternalPodcastFragment with an empty argument bundle on every
 * createFragment call.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;

public class ExternalPodcastScreen extends Screen {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new ExternalPodcastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
