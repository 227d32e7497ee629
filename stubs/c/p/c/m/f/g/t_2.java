// Stand-in for the Crashlytics non-fatal report task (not served): logs the throwable.
package c.p.c.m.f.g;

import android.util.Log;

import java.util.Date;

/**
 * Only logs the throwable as a warning, with its thread name and date, rather than recording a
 * report.
 */
public class t_2 implements Runnable {

    public final r_2 controller;
    public final Date date;
    public final Throwable throwable;
    public final Thread thread;

    public t_2(r_2 controller, Date date, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.date = date;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.w(c.p.c.m.f.b.a.TAG, "Non-fatal on " + thread.getName() + " at " + date, throwable);
    }
}
