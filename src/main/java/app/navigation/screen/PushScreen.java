/*
 * Screen that sends a push content type and item id to a new SplashRedirectFragment.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.screen.push.SplashRedirectFragment;
import app.feed.ContentType;

public class PushScreen extends Screen {
    public final ContentType pushType;
    public final long itemId;

    /**
     * The default stands for no push: ContentType.NONE with item id -1.
     */
    public PushScreen() {
        this.pushType = ContentType.NONE;
        this.itemId = -1L;
    }

    public PushScreen(ContentType pushType, long itemId) {
        this.pushType = pushType;
        this.itemId = itemId;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Stores the type's value field rather than the type object, so the reader must map the
        // string back.
        bundle.putString("PUSH_ACTION_TYPE", pushType.value);
        bundle.putLong("ITEM_ID", itemId);
        Fragment fragment = new SplashRedirectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
