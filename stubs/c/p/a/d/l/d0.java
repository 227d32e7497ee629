// Stand-in for Play services' task implementation (not served): a task completed at creation,
// which hands its outcome to each listener through the listener's executor.
package c.p.a.d.l;

import android.app.Activity;

import java.util.concurrent.Executor;

public class d0<T> extends g_2<T> {

    public final T result;
    public final Exception exception;

    public d0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> d0<T> forResult(T result) {
        return new d0<>(result, null);
    }

    public static <T> d0<T> forException(Exception exception) {
        return new d0<>(null, exception);
    }

    @Override
    public boolean q() {
        return exception == null;
    }

    @Override
    public T m() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public <X extends Throwable> T n(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return m();
    }

    @Override
    public Exception l() {
        return exception;
    }

    @Override
    public g_2<T> b(Activity activity, c_2 listener) {
        return c(i_2.a, listener);
    }

    @Override
    public g_2<T> c(Executor executor, final c_2 listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(d0.this);
            }
        });
        return this;
    }

    @Override
    public g_2<T> f(final e listener) {
        if (exception == null) {
            i_2.a.execute(new Runnable() {
                @Override
                public void run() {
                    listener.d(result);
                }
            });
        }
        return this;
    }

    @Override
    public g_2<T> d(final d listener) {
        if (exception != null) {
            i_2.a.execute(new Runnable() {
                @Override
                public void run() {
                    listener.c(exception);
                }
            });
        }
        return this;
    }
}
