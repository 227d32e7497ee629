// Stand-in for Cicerone 5's Forward command (not served): opens the screen above the current one.
package t.a.a.f;

import app.core.prefs.Screen;

public class d implements c_2 {

    public final Screen a;

    public d(Screen screen) {
        this.a = screen;
    }
}
