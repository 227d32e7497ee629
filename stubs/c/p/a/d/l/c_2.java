// Stand-in for Play services' OnCompleteListener (obfuscated c.p.a.d.l.c_2).
package c.p.a.d.l;

public interface c_2<TResult> {
    /** onComplete(task). */
    void a(g_2<TResult> task);
}
