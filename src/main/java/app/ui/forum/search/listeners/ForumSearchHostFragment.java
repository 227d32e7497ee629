package app.ui.forum.search.listeners;

import android.os.Bundle;

import app.navigation.screen.ForumSearchScreen;
import app.core.prefs.BaseScreenFragment;

public class ForumSearchHostFragment extends BaseScreenFragment {
    public static final int initialIndex = 0;

    @Override
    public void E0(Bundle bundle) {
        super.E0(bundle);
        // ForumSearchScreen is opened only while O().N() is empty; otherwise nothing is added.
        if (O().N().isEmpty()) {
            getNavigator().e(new ForumSearchScreen());
        }
    }
}
