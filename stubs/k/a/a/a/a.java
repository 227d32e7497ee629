// Stand-in for Gandalf's BootstrapCallback (not served): decides from the version file which
// callback of the app runs.
package k.a.a.a;

import io.github.btkelly.gandalf.models.Bootstrap;

public class a {

    public final b gandalf;
    public final c_2 callback;

    public a(b gandalf, c_2 callback) {
        this.gandalf = gandalf;
        this.callback = callback;
    }

    /**
     * A required update first, then an optional one not skipped, then an alert not yet
     * dismissed; otherwise nothing.
     */
    public void a(Bootstrap bootstrap) {
        k.a.a.a.d.c_2 gateKeeper = gandalf.d;
        if (gateKeeper.a(bootstrap)) {
            callback.Z(bootstrap.requiredUpdate);
        } else if (gateKeeper.b(bootstrap)) {
            callback.u(bootstrap.optionalUpdate);
        } else if (gateKeeper.c(bootstrap)) {
            callback.N(bootstrap.alert);
        } else {
            callback.v();
        }
    }

    /**
     * A failed check lets the app go on.
     */
    public void b(Exception exception) {
        k.a.a.a.g.a.a("Gandalf: version check failed", exception);
        callback.v();
    }
}
