// Stand-in for Play services' OnFailureListener (not served).
package c.p.a.d.l;

public interface d {

    void c(Exception exception);
}
