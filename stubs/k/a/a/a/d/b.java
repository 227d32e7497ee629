// Stand-in for Gandalf's VersionChecker (not served): compares the app's version code with the
// versions in the version file (numbers as strings).
package k.a.a.a.d;

import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public class b {

    public boolean a(RequiredUpdate requiredUpdate, long versionCode) {
        return parse(requiredUpdate.getMinimumVersion()) > versionCode;
    }

    public boolean a(OptionalUpdate optionalUpdate, long versionCode) {
        return parse(optionalUpdate.getOptionalVersion()) > versionCode;
    }

    /**
     * A missing or malformed version never asks for an update.
     */
    public static long parse(String version) {
        if (version == null) {
            return Long.MIN_VALUE;
        }
        try {
            return Long.parseLong(version.trim());
        } catch (NumberFormatException exception) {
            return Long.MIN_VALUE;
        }
    }
}
