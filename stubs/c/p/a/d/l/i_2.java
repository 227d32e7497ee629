// Stand-in for Play services' TaskExecutors (obfuscated c.p.a.d.l.i_2).
package c.p.a.d.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    /** MAIN_THREAD: runs each command on the main looper. */
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private i_2() {
    }
}
