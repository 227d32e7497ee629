// Stand-in for Play services' OnFailureListener (obfuscated c.p.a.d.l.d).
package c.p.a.d.l;

public interface d {
    /** onFailure(exception). */
    void c(Exception exception);
}
