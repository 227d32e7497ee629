// Stand-in for PhoneAuthProvider (not served): no SMS is sent; the verification id is the phone
// number itself.
package com.google.firebase.auth;

public class PhoneAuthProvider {

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }
}
