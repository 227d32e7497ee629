// Stand-in for Play services' Task (obfuscated c.p.a.d.l.g_2): a result that completes later.
package c.p.a.d.l;

import android.app.Activity;

public abstract class g_2<TResult> {

    /** addOnCompleteListener(Activity, listener): the listener runs on the main thread. */
    public abstract g_2<TResult> b(Activity activity, c_2<TResult> listener);

    /** addOnFailureListener(listener). */
    public abstract g_2<TResult> d(d listener);

    /** addOnSuccessListener(listener). */
    public abstract g_2<TResult> f(e<? super TResult> listener);

    /** getException(): the failure, or null. */
    public abstract Exception l();

    /** getResult(): throws if the task failed or is not complete. */
    public abstract TResult m();

    /** getResult(Class): rethrows the failure when it is of the given type. */
    public abstract <X extends Throwable> TResult n(Class<X> type) throws X;

    /** isSuccessful(). */
    public abstract boolean q();
}
