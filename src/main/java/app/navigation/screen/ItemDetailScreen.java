/*
 * Opens the lesson host fragment for one item, passing the item id as a long under ITEM_ID.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.lesson.listeners.LessonHostFragment;

public class ItemDetailScreen
extends Screen
{
    public final Long itemId;

    public ItemDetailScreen(Long l) {
        itemId = l;
    }

    @Override
    public Fragment createFragment() {
        Long l = itemId;
        int companion = LessonHostFragment.Companion;
        Bundle bundle = new Bundle();
        // Unboxing means a null itemId throws NullPointerException here, before any fragment is
        // created.
        bundle.putLong("ITEM_ID", l.longValue());
        Fragment fragment = new LessonHostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
