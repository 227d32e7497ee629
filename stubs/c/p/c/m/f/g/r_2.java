// Stand-in for the Crashlytics controller (not served): a_4 the context, d_4 the user metadata,
// e_3 the worker that runs its tasks.
package c.p.c.m.f.g;

import android.content.Context;

public class r_2 {

    public final Context a_4;
    public final s0 d_4 = new s0();
    public final f_2 e_3 = new f_2();

    public r_2() {
        c.p.c.c_2 app = c.p.c.c_2.instance;
        this.a_4 = app != null ? app.a_4 : null;
    }
}
