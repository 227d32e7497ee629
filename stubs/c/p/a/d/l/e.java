// Stand-in for Play services' OnSuccessListener (obfuscated c.p.a.d.l.e).
package c.p.a.d.l;

public interface e<TResult> {
    /** onSuccess(result). */
    void d(TResult result);
}
