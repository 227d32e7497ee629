package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public class ForumSearchScreen
extends Screen
{
    /**
     * Builds a fresh fragment per call; the empty bundle still makes its arguments non-null.
     */
    @Override
    public Fragment createFragment() {
        int companion = ForumSearchFragment.initialIndex;
        Bundle bundle = new Bundle();
        Fragment fragment = new ForumSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
