// Stand-in for the VK SDK's request runner (obfuscated c.a.a.a.a): there is no VK server here,
// so a request is only logged with the api manager's state.
package c.a.a.a;

import android.util.Log;

public final class a implements Runnable {
    public final c.a.a.a.s.a request;
    public final Object callback;

    public a(c.a.a.a.s.a request, Object callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.d("VK", "request " + request.method + (b.b() ? " (signed in)" : ""));
    }
}
