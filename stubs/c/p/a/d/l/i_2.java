// Stand-in for Play services' TaskExecutors (not served): a is the main thread.
package c.p.a.d.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2 {

    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
