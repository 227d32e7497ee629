// The app's Forward command: Cicerone's Forward (t.a.a.f.d) under the app's package.
package app.navigation.command;

import app.core.prefs.Screen;

public class d extends t.a.a.f.d {

    public d(Screen screen) {
        super(screen);
    }
}
