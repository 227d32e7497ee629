// The app's Replace command: Cicerone's Replace (t.a.a.f.e) under the app's package.
package app.navigation.command;

import app.core.prefs.Screen;

public class e extends t.a.a.f.e {

    public e(Screen screen) {
        super(screen);
    }
}
