// Stand-in for PhoneAuthCredential (not served): a phone number and the SMS code typed for it.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthCredential extends c.p.c.k.a {

    public final String phoneNumber;
    public final String smsCode;

    public PhoneAuthCredential(String phoneNumber, String smsCode) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }

    @Override
    public String getSubject() {
        return phoneNumber;
    }

    /**
     * No SMS is sent, so any code of six digits is taken as the one sent.
     */
    @Override
    public void check() throws FirebaseException {
        if (smsCode == null || !smsCode.matches("\\d{6}")) {
            throw new FirebaseException("The sms verification code used to create the phone auth credential is invalid.");
        }
    }
}
