// Stand-in for FirebaseUser (not served): the signed-in user of a provider.
package c.p.c.k;

public class e {

    public final c.p.c.c_2 app;
    public final String provider;
    public final String subject;

    public e(c.p.c.c_2 app, String provider, String subject) {
        this.app = app;
        this.provider = provider;
        this.subject = subject;
    }

    /**
     * The app the user belongs to.
     */
    public c.p.c.c_2 B() {
        return app;
    }
}
