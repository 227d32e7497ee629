// Stand-in for a Crashlytics worker task (not served): runs a runnable as a callable.
package c.p.c.m.f.g;

import java.util.concurrent.Callable;

public class g_2 implements Callable<Void> {

    public final f_2 worker;
    public final Runnable task;

    public g_2(f_2 worker, Runnable task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public Void call() {
        task.run();
        return null;
    }
}
