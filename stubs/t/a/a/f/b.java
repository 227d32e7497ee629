// Stand-in for Cicerone 5's BackTo command (not served): goes back to the screen, or to the root when it is null.
package t.a.a.f;

import app.core.prefs.Screen;

public class b implements c_2 {

    public final Screen a;

    public b(Screen screen) {
        this.a = screen;
    }
}
