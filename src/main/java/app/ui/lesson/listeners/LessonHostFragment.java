/*
 * Hosts the lesson flow: on first creation it sets a LessonScreen as the navigator's root, and
 * when child fragments were already restored it does not set it again.
 */
package app.ui.lesson.listeners;

import android.os.Bundle;

import app.navigation.screen.LessonScreen;
import app.core.prefs.BaseScreenFragment;

public class LessonHostFragment extends BaseScreenFragment {
    public static final int initialIndex = 0;
    /** The same value under the name ItemDetailScreen reads. */
    public static final int Companion = initialIndex;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restored children already exist at this point, so this check keeps a second root screen
        // from being stacked on re-creation.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new LessonScreen());
        }
    }
}
