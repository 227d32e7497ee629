// Stand-in for RxPaparazzo's multiple-files builder (not served).
package c.s.a.a;

import android.app.Activity;

public class b<T> extends a<T> {

    public b(Activity activity) {
        super(activity);
    }
}
