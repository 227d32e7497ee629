// Stand-in for PhoneAuthProvider (not served): no SMS is sent; the verification id is the phone
// number itself.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static PhoneAuthProvider instance;

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * "Sends" the code: a number in international form (+ and 7 to 15 digits) gets onCodeSent with
     * the number as the verification id, any other onVerificationFailed; both on the main thread.
     */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
            final OnVerificationStateChangedCallbacks callbacks) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (phoneNumber != null && phoneNumber.matches("\\+\\d{7,15}")) {
                    callbacks.onCodeSent(phoneNumber, new ForceResendingToken());
                } else {
                    callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect."));
                }
            }
        });
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }

    public static class ForceResendingToken {
    }
}
