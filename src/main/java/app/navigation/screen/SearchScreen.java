/*
 * Screen passing an item id and a search string to a new ForumSearchHostFragment.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.forum.search.listeners.ForumSearchHostFragment;

public class SearchScreen extends Screen {
    public final long itemId;
    public final String searchString;


    public SearchScreen(long itemId, String searchString) {

        this.itemId = itemId;
        this.searchString = searchString;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // The fragment must read the same ITEM_ID and SEARCH_STRING keys; both values are fixed at
        // construction.
        bundle.putLong("ITEM_ID", itemId);
        bundle.putString("SEARCH_STRING", searchString);
        Fragment fragment = new ForumSearchHostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
