// Stand-in for Cicerone 5's Navigator (not served).
package t.a.a;

public interface c_2 {

    /**
     * Applies the commands in order.
     */
    void b(t.a.a.f.c_2... commands);
}
