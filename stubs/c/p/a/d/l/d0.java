// Stand-in for Play services' task implementation (obfuscated c.p.a.d.l.d0): completed once with
// a result or an exception; listeners run on their executor when it completes (or at once if it
// already has).
package c.p.a.d.l;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes once, with a result or an exception, and holds the listeners that arrive before then;
 * completion hands each held listener to its executor, and later listeners go to their executor at
 * once.
 */
public class d0<TResult> extends g_2<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** A task already completed with a result. */
    public static <T> d0<T> forResult(T value) {
        d0<T> task = new d0<>();
        task.setResult(value);
        return task;
    }

    /** A task already failed. */
    public static <T> d0<T> forException(Exception failure) {
        d0<T> task = new d0<>();
        task.setException(failure);
        return task;
    }

    /** Completes the task with a result. */
    public void setResult(TResult value) {
        finish(value, null);
    }

    /** Completes the task with a failure. */
    public void setException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, failure);
    }

    private void finish(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(final Executor executor, final Runnable action) {
        Runnable dispatch = new Runnable() {
            @Override
            public void run() {
                executor.execute(action);
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    /** addOnCompleteListener(Executor, listener). */
    public g_2<TResult> c(Executor executor, final c_2<TResult> listener) {
        whenComplete(executor, new Runnable() {
            @Override
            public void run() {
                listener.a(d0.this);
            }
        });
        return this;
    }

    @Override
    public g_2<TResult> b(Activity activity, c_2<TResult> listener) {
        return c(i_2.a, listener);
    }

    @Override
    public g_2<TResult> d(final d listener) {
        whenComplete(i_2.a, new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.c(exception);
                }
            }
        });
        return this;
    }

    @Override
    public g_2<TResult> f(final e<? super TResult> listener) {
        whenComplete(i_2.a, new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    listener.d(result);
                }
            }
        });
        return this;
    }

    @Override
    public Exception l() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult m() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException, a RuntimeException subclass,
                // where this stub throws a plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult n(Class<X> type) throws X {
        synchronized (lock) {
            if (complete && exception != null && type.isInstance(exception)) {
                throw type.cast(exception);
            }
        }
        return m();
    }

    @Override
    public boolean q() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
