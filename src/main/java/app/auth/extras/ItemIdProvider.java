/*
 * Supplies an item id taken from the arguments of the fragment that the wrapped provider returns.
 * When the fragment has no arguments bundle at all, it returns -1.
 */
package app.auth.extras;

import android.os.Bundle;

import app.screen.push.SplashRedirectFragment;

public final class ItemIdProvider implements l.a.a {
    public final l.a.a<SplashRedirectFragment> fragmentProvider;

    public ItemIdProvider(l.a.a<SplashRedirectFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        Bundle arguments = this.fragmentProvider.get().getArguments();
        // A bundle that exists but lacks ITEM_ID yields 0, which is Bundle.getLong's default, not
        // -1.
        return arguments == null ? -1L : Long.valueOf(arguments.getLong("ITEM_ID"));
    }
}
