/*
 * Screen handing a YoutubePlayerParameters object to a new YoutubeEmptyStateFragment under the
 * PARAMETERS key.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.youtube.ui.YoutubeEmptyStateFragment;
import app.feed.YoutubePlayerParameters;

public class ParametersScreen extends Screen {
    public final YoutubePlayerParameters parameters;

    public ParametersScreen(YoutubePlayerParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // putSerializable needs the parameters type to implement Serializable, and the fragment
        // must read it back under this key.
        bundle.putSerializable("PARAMETERS", parameters);
        Fragment fragment = new YoutubeEmptyStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
