/*
 * Opens the lessons list fragment with an empty argument bundle; the screen carries no state of
 * its own.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;

public class LessonsScreen2
extends Screen
{
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment = new LessonsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
