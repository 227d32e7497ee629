// Stand-in for Play services' Task (not served): the result of an asynchronous call, used by the
// Firebase stand-ins.
package c.p.a.d.l;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class g_2<T> {

    /**
     * isSuccessful.
     */
    public abstract boolean q();

    /**
     * getResult; throws when the task failed.
     */
    public abstract T m();

    /**
     * getResult(Class): throws the failure itself when it is of that class.
     */
    public abstract <X extends Throwable> T n(Class<X> exceptionType) throws X;

    /**
     * getException; null when the task succeeded.
     */
    public abstract Exception l();

    /**
     * addOnCompleteListener(Activity, listener): the listener runs on the main thread.
     */
    public abstract g_2<T> b(Activity activity, c_2 listener);

    /**
     * addOnCompleteListener(Executor, listener).
     */
    public abstract g_2<T> c(Executor executor, c_2 listener);

    /**
     * addOnSuccessListener: runs on the main thread when the task succeeds.
     */
    public abstract g_2<T> f(e listener);

    /**
     * addOnFailureListener: runs on the main thread when the task fails.
     */
    public abstract g_2<T> d(d listener);
}
