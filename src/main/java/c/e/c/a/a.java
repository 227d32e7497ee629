// The app's merged static helpers under this name (R8 outlines): u opens the profile screen
// through the router its caller passes (the avatar tap), m makes a one-string Bundle, k starts a
// StringBuilder.
package c.e.c.a;

import android.os.Bundle;

import app.core.prefs.ScreenRouter;
import app.navigation.screen.ProfileScreen;

public final class a {

    private a() {
    }

    /** Opens the profile with the screen router the caller passes; anything else is ignored. */
    public static void u(Object router) {
        if (router instanceof ScreenRouter) {
            ((ScreenRouter) router).navigateTo(new ProfileScreen());
        }
    }

    public static Bundle m(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static StringBuilder k(String text) {
        return new StringBuilder(text);
    }
}
