// Stand-in for Cicerone 5's Cicerone (not served): holds one router and its command buffer.
package t.a.a;

public class a<T extends e> {

    /**
     * The router; its field a is the command buffer that serves as the NavigatorHolder.
     */
    public final T a;
    /**
     * The same router; the app's router providers read it under this name.
     */
    public final T router;

    public a(T router) {
        this.a = router;
        this.router = router;
    }
}
