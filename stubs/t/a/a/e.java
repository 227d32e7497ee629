// Stand-in for Cicerone 5's Router (not served): turns calls into commands for the buffer.
package t.a.a;

import app.core.prefs.Screen;

public class e {

    public final b a = new b();

    /**
     * Sends the commands to the buffer, which applies them now or once a navigator is set.
     */
    public void a(t.a.a.f.c_2... commands) {
        a.a(commands);
    }

    /**
     * Goes back one screen; with nothing left the navigator finishes.
     */
    public void b() {
        a(new t.a.a.f.a());
    }

    /**
     * The same as b(), under the name most screens call.
     */
    public void exit() {
        b();
    }

    /**
     * Clears the stack, then shows the first screen as root and the others above it.
     */
    public void c(Screen... screens) {
        t.a.a.f.c_2[] commands = new t.a.a.f.c_2[screens.length + 1];
        commands[0] = new t.a.a.f.b(null);
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new t.a.a.f.e(screens[0]) : new t.a.a.f.d(screens[i]);
        }
        a(commands);
    }

    /**
     * Clears the stack and shows the screen as the new root.
     */
    public void d(Screen screen) {
        a(new t.a.a.f.b(null), new t.a.a.f.e(screen));
    }

    /**
     * Opens the screen above the current one.
     */
    public void e(Screen screen) {
        a(new t.a.a.f.d(screen));
    }
}
