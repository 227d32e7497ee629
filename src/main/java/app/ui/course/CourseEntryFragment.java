/*
 * Installs CourseScreen as the root of this fragment's child navigation when the fragment is
 * created.
 */
package app.ui.course;

import android.os.Bundle;

import app.navigation.screen.CourseScreen;
import app.core.prefs.BaseScreenFragment;

public class CourseEntryFragment extends BaseScreenFragment {
    public static final int defaultTab = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once child fragments exist, for example after they are restored, this is skipped so the
        // root screen is not set twice.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new CourseScreen());
        }
    }
}
