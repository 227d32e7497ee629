// Stand-in for FirebaseNetworkException (not served): a failure to reach the service.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {

    public FirebaseNetworkException(String message) {
        super(message);
    }
}
