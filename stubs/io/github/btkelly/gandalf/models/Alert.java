// Stand-in for Gandalf's Alert model (not served): a message, possibly blocking the app.
package io.github.btkelly.gandalf.models;

public class Alert {

    public String message;
    public boolean blocking;

    public String getMessage() {
        return message;
    }

    public boolean isBlocking() {
        return blocking;
    }
}
