// Stand-in for FirebaseCrashlytics (not served): keys, user id and non-fatal reports go to the
// log.
package c.p.c.m;

public class e {

    public static e instance;

    public final c.p.c.m.f.g.a0 a = new c.p.c.m.f.g.a0();

    /**
     * getInstance.
     */
    public static synchronized e a() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }
}
