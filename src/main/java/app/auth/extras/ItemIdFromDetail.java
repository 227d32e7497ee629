/*
 * Reads the ITEM_ID long from the user-event detail fragment's arguments each time get() is
 * called.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import app.userevent.ui.UserEventEmptyStateFragment;

public final class ItemIdFromDetail implements Provider {
    public final Provider<UserEventEmptyStateFragment> detailScreenProvider;

    public ItemIdFromDetail(Provider<UserEventEmptyStateFragment> detailScreenProvider) {
        this.detailScreenProvider = detailScreenProvider;
    }

    @Override
    public Object get() {
        UserEventEmptyStateFragment detailScreen = detailScreenProvider.get();
        Bundle arguments = detailScreen.getArguments();
        // Returns -1L when the fragment has no arguments at all. If the Bundle exists but lacks
        // ITEM_ID, getLong returns 0L instead.
        return arguments == null ? -1L : arguments.getLong("ITEM_ID");
    }
}
