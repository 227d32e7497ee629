// Stand-in for Cicerone 5's Replace command (not served): puts the screen in place of the current one.
package t.a.a.f;

import app.core.prefs.Screen;

public class e implements c_2 {

    public final Screen a;

    public e(Screen screen) {
        this.a = screen;
    }
}
