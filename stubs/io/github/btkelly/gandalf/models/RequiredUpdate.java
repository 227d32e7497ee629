// Stand-in for Gandalf's RequiredUpdate model (not served): the lowest version allowed to run.
package io.github.btkelly.gandalf.models;

public class RequiredUpdate {

    public String minimumVersion;
    public String message;

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getMessage() {
        return message;
    }
}
