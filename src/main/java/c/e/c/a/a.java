// The app's merged static helpers under this name (R8 outlines): u opens the profile (its
// container, ShellScreen) above the current screen for every toolbar avatar tap, m makes a
// one-string Bundle, k starts a StringBuilder.
package c.e.c.a;

import android.os.Bundle;

import app.core.prefs.ScreenRouter;
import app.navigation.screen.ShellScreen;

public final class a {

    private a() {
    }

    /**
     * Opens the profile. Every caller hands its presenter's screen router (whatever the field's
     * name there); navigateTo adds the screen through the app router, over the whole activity.
     */
    public static void u(ScreenRouter router) {
        router.navigateTo(new ShellScreen());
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
