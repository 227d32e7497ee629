/*
 * Returns the ITEM_ID long passed in the startup fragment's arguments, boxed as a Long.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import t.b.a.p0.q.main.StartupFragment;

public final class ItemIdFromPush implements Provider {
    public final Provider<StartupFragment> pushProvider;

    public ItemIdFromPush(Provider<StartupFragment> pushProvider) {
        this.pushProvider = pushProvider;
    }

    @Override
    public Object get() {
        StartupFragment push = pushProvider.get();
        Bundle arguments = push.getArguments();
        // For example, null arguments give -1L, and a Bundle without ITEM_ID gives 0L.
        return arguments == null ? -1L : arguments.getLong("ITEM_ID");
    }
}
