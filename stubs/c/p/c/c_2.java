// Stand-in for FirebaseApp (not served): the initialized app, holding the application context.
package c.p.c;

import android.content.Context;

public class c_2 {

    public static c_2 instance;

    public final Context a_4;

    public c_2(Context context) {
        this.a_4 = context;
    }

    /**
     * initializeApp: the first call makes the app; later calls give it back.
     */
    public static synchronized c_2 g(Context context) {
        if (instance == null) {
            Context application = context.getApplicationContext();
            instance = new c_2(application != null ? application : context);
        }
        return instance;
    }

    /**
     * getInstance.
     */
    public static synchronized c_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /**
     * Checks that the app is usable; a stand-in app is never deleted.
     */
    public void a() {
    }
}
