package app.auth.provider;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ru.dorvelin.R;

/**
 * Phone sign-in over Firebase phone auth, written from its callers. login() asks for a code for
 * the number and tells the screen to show the code form; the typed code comes back through
 * onActivityResult(100, ...) and is exchanged for a Firebase session, whose id token goes to the
 * callback through PhoneCodeListener and PhoneResultListener.
 */
public class AuthProviderManager
implements LoginProvider {
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    public Fragment fragment;
    public LoginProvider.AuthCallback callback;
    public String verificationId;

    public AuthProviderManager(Fragment fragment, LoginProvider.AuthCallback authCallback) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
        this.callback = authCallback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the typed code (request code 100) is claimed; it comes with result code 0, which
        // is not a cancel here.
        if (requestCode != 100) {
            return false;
        }
        if (this.verificationId == null) {
            this.callback.onError(this.fragment.getString(R.string.failure_authorization));
            return true;
        }
        String code = data == null ? null : data.getStringExtra("SMS_CODE");
        this.firebaseAuth.a(PhoneAuthProvider.getCredential(this.verificationId, code))
                .b(this.fragment.requireActivity(), new PhoneCodeListener(this));
        return true;
    }

    @Override
    public void start() {
        ProviderUtils.attach(this);
    }

    @Override
    public void login(Map<String, Object> params) {
        String phone = (String) params.get("PHONE");
        final AuthCallback codeCallback = (AuthCallback) params.get("RECEIVE_SMS_CALLBACK");
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phone, 60L, TimeUnit.SECONDS, this.fragment.requireActivity(),
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        AuthProviderManager.this.verificationId = id;
                        codeCallback.showCodeForm();
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        firebaseAuth.a(credential)
                                .b(fragment.requireActivity(), new PhoneCodeListener(AuthProviderManager.this));
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException exception) {
                        callback.onError(exception instanceof FirebaseNetworkException ? fragment.getString(R.string.network_error)
                                : fragment.getString(R.string.failure_authorization));
                    }
                });
    }

    @Override
    public String providerName() {
        return "PHONE_PROVIDER";
    }

    // The screen that shows the code form once a code has been sent.
    public interface AuthCallback {
        void showCodeForm();
    }
}
