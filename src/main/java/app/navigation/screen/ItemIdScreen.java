/*
 * Screen passing a fixed item id to a new UserEventEmptyStateFragment under the ITEM_ID key.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.userevent.ui.UserEventEmptyStateFragment;

public class ItemIdScreen extends Screen {
    public final long itemId;


    public ItemIdScreen(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Same ITEM_ID key that PushScreen and SearchScreen write.
        bundle.putLong("ITEM_ID", itemId);
        Fragment fragment = new UserEventEmptyStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
