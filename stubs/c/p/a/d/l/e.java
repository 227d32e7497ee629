// Stand-in for Play services' OnSuccessListener (not served).
package c.p.a.d.l;

public interface e {

    void d(Object result);
}
