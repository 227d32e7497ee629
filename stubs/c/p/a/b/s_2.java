// Stand-in for ExoPlayer 2's DefaultRenderersFactory (obfuscated c.p.a.b.s_2).
package c.p.a.b;

import android.content.Context;

public class s_2 {
    public final Context context;

    public s_2(Context context) {
        this.context = context;
    }
}
