// Stand-in for ExoPlayer 2's MediaSource (obfuscated c.p.a.b.w0.s_2).
package c.p.a.b.w0;

import android.os.Handler;

public interface s_2 {
    /** addEventListener(handler, listener). */
    void d(Handler handler, c.p.a.b.o0.a.a_2 listener);

    /** removeEventListener(listener). */
    void e(c.p.a.b.o0.a.a_2 listener);
}
