// Stand-in for RxAndroid's AndroidSchedulers under its obfuscated name k.c.x.a.a; a() is
// mainThread().
package k.c.x.a;

import io.reactivex.android.schedulers.AndroidSchedulers;

import k.c.t_2;

public final class a {
    private static final t_2 MAIN_THREAD = new t_2(AndroidSchedulers.mainThread());

    private a() {
    }

    /** mainThread */
    public static t_2 a() {
        return MAIN_THREAD;
    }
}
