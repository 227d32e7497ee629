// Stand-in for Cicerone 5's NavigatorHolder (not served).
package t.a.a;

public interface d {

    /**
     * Sets the navigator that receives the commands.
     */
    void b(c_2 navigator);

    /**
     * Removes the current navigator.
     */
    void a();
}
