// Stand-in for RxJava 2's Schedulers under its obfuscated name k.c.e0.a; b is the background (io)
// scheduler that the app's SchedulerProvider hands out.
package k.c.e0;

import io.reactivex.schedulers.Schedulers;

import k.c.t_2;

public final class a {
    public static final t_2 b = new t_2(Schedulers.io());

    private a() {
    }
}
