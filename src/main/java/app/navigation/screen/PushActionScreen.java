/*
 * Opens the startup fragment with a push action type and an item id as its two arguments.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import t.b.a.p0.q.main.StartupFragment;
import app.feed.ContentType;

public class PushActionScreen
extends Screen
{
    public final ContentType actionType;
    public final long itemId;

    /**
     * With no arguments, the bundle carries ContentType.NONE's value under PUSH_ACTION_TYPE and -1
     * under ITEM_ID.
     */
    public PushActionScreen() {
        ContentType contentType = ContentType.NONE;
        itemId = -1;
        actionType = contentType;
    }

    public PushActionScreen(ContentType contentType, long l) {
        itemId = l;
        actionType = contentType;
    }

    @Override
    public Fragment createFragment() {
        ContentType contentType = actionType;
        long l = itemId;
        Bundle bundle = new Bundle();
        // Stores the enum's value field rather than the enum itself; a null actionType throws
        // NullPointerException here.
        bundle.putString("PUSH_ACTION_TYPE", contentType.value);
        bundle.putLong("ITEM_ID", l);
        Fragment fragment = new StartupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
