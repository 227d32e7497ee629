/*
 * Screen passing an item id and a subheader string to a new CourseEntryFragment.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.ui.course.CourseEntryFragment;

public class SubheaderItemScreen extends Screen {
    public final long itemId;
    public final String subheader;


    public SubheaderItemScreen(long itemId, String subheader) {
        this.itemId = itemId;
        this.subheader = subheader;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // The ITEM_ID and SUBHEADER keys must match what the fragment reads; values are fixed at
        // construction.
        bundle.putLong("ITEM_ID", itemId);
        bundle.putString("SUBHEADER", subheader);
        Fragment fragment = new CourseEntryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
