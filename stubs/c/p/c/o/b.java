// Stand-in for FirebaseDynamicLinks (not served): builds long links and reads the link an intent
// was opened with.
package c.p.c.o;

import android.content.Intent;
import android.net.Uri;

public class b {

    public static b instance;

    /**
     * getInstance.
     */
    public static synchronized b c() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    /**
     * createDynamicLink.
     */
    public a a() {
        return new a();
    }

    /**
     * getDynamicLink: a long dynamic link carries its deep link in the "link" query parameter;
     * any other intent gives a null result.
     */
    public c.p.a.d.l.g_2<c_2> b(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String link = null;
        if (data != null && data.isHierarchical()) {
            link = data.getQueryParameter("link");
        }
        return c.p.a.d.l.d0.forResult(link != null ? new c_2(new c.p.c.o.d.a(link)) : null);
    }
}
