// Stand-in for the Facebook SDK's shared login result handler (obfuscated c.l.f0.u_2): hands the
// result to the login manager without a callback.
package c.l.f0;

import android.content.Intent;

public final class u_2 implements c.l.e0.d.a {
    public final v loginManager;

    public u_2(v loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
