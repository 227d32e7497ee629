// Stand-in for the Facebook SDK's login result handler registered with a callback manager
// (obfuscated c.l.f0.s_2): hands the result to the login manager with the callback.
package c.l.f0;

import android.content.Intent;

public final class s_2 implements c.l.e0.d.a {
    public final v loginManager;
    public final c.l.g_2<x> callback;

    public s_2(v loginManager, c.l.g_2<x> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
