// Stand-in for Gandalf's GandalfCallback (not served): what the version file asks the app to do.
package k.a.a.a;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public interface c_2 {

    /**
     * An update is required.
     */
    void Z(RequiredUpdate requiredUpdate);

    /**
     * An update is available and may be skipped.
     */
    void u(OptionalUpdate optionalUpdate);

    /**
     * An alert is to be shown.
     */
    void N(Alert alert);

    /**
     * Nothing to do (also after a failed check).
     */
    void v();
}
