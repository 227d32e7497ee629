// Stand-in for RxPaparazzo's builder base (not served): c_4 is the config, a holds the pipeline,
// b is the builder itself.
package c.s.a.a;

import android.app.Activity;

public class a<T> {

    public final c.s.a.a.d.a c_4 = new c.s.a.a.d.a();
    public final f a;
    public final a<T> b;

    public a(Activity activity) {
        this.a = new f(new c.s.a.a.g.p_2(activity, c_4));
        this.b = this;
    }
}
