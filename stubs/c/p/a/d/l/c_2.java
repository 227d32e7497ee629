// Stand-in for Play services' OnCompleteListener (not served).
package c.p.a.d.l;

public interface c_2 {

    void a(g_2 task);
}
