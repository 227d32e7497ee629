// Stand-in for Gandalf's OptionalUpdate model (not served): a newer version that may be skipped.
package io.github.btkelly.gandalf.models;

public class OptionalUpdate {

    public String optionalVersion;
    public String message;

    public String getOptionalVersion() {
        return optionalVersion;
    }

    public String getMessage() {
        return message;
    }
}
