/*
 * Runs Google sign-in from a fragment and exchanges the result for a FirebaseAuth sign-in. start
 * builds options with the web client id and creates signInClient. login picks one of three sign-in
 * intent variants and launches it with request code 1000. onActivityResult claims that code,
 * rebuilds the account from the returned intent and passes the account's token to FirebaseAuth;
 * GoogleSignInListener and then FirebaseTokenListener carry the flow on to the callback. login
 * reads signInClient, so start must have run first.
 */
package app.auth.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;
import java.util.Objects;

import ru.dorvelin.R;

public class GoogleLoginProvider
implements LoginProvider {
    /**
     * Null until start runs, and login dereferences it.
     */
    public c.p.a.d.b.a.d.a signInClient;
    /**
     * Obtained once, when the provider is constructed.
     */
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    public Fragment fragment;
    public LoginProvider.AuthCallback callback;

    public GoogleLoginProvider(Fragment fragment, LoginProvider.AuthCallback authCallback) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
        this.callback = authCallback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int none = 0;
        // Any other request code is left for other providers. For 1000 the method returns true on
        // every path, including errors.
        if (requestCode != 1000) {
            return false;
        }
        Status status = null;
        // The account is rebuilt from the intent extras, and a missing intent or account becomes a
        // failed result rather than an exception.
        if (resultCode == Activity.RESULT_OK) {
            c.p.a.d.e.m.a signInLogger = c.p.a.d.b.a.d.c.h_2.a;
            c.p.a.d.b.a.d.b signInResult;
            // Example: RESULT_OK with a null intent gives a result with no account and status
            // Status.h, which leads to the status-built task branch below.
            if (data == null) {
                signInResult = new c.p.a.d.b.a.d.b(null, Status.h);
            } else {
                Status statusExtra = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount accountExtra = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (accountExtra == null) {
                    signInResult = new c.p.a.d.b.a.d.b(null, statusExtra == null ? Status.h : statusExtra);
                } else {
                    signInResult = new c.p.a.d.b.a.d.b(accountExtra, Status.f);
                }
            }
            GoogleSignInAccount account = signInResult.c;
            // A status passing t() together with a non-null account yields a task built from that
            // account. Any other case yields a task built from the status, and reading the account
            // from it can throw into the catch below.
            c.p.a.d.l.g_2 accountTask = signInResult.b.t() && account != null ? c.p.a.d.c.a.z(account)
                    : c.p.a.d.c.a.y(c.p.a.d.c.a.A(signInResult.b));
            try {
                String idToken = ((GoogleSignInAccount) accountTask.n(ApiException.class)).d;
                c.p.c.k.h_2 credential = new c.p.c.k.h_2(idToken, null);
                this.firebaseAuth.a(credential).b(this.fragment.requireActivity(), new GoogleSignInListener(this));
            } catch (Throwable throwable) {
                if (this.callback != null) {
                    String localizedMessage = throwable.getLocalizedMessage();
                    this.callback.onError(localizedMessage == null ? this.fragment.getString(R.string.unknown_authorization_error) : localizedMessage);
                }
            }
        } else if (this.callback != null) {
            // A null intent or missing extras throws NullPointerException here, which leaves
            // status null.
            try {
                status = (Status) data.getExtras().get("googleSignInStatus");
            } catch (NullPointerException nullPointerException) {
                // no status extra in the result intent
            }
            // Status code 7 selects the network-error string and 16 the authorization-failure
            // string. Any other code, or no status, selects unknown-authorization. Non-OK results
            // always go through onError, never onCancel.
            String message = status != null && status.c_4 == 7 ? this.fragment.getString(R.string.network_error)
                    : status != null && (status.c_4 == 16 ? 1 : none) != 0 ? this.fragment.getString(R.string.failure_authorization)
                    : this.fragment.getString(R.string.unknown_authorization_error);
            this.callback.onError(message);
        }
        return true;
    }

    @Override
    public void start() {
        GoogleSignInOptions.a builder = new GoogleSignInOptions.a(GoogleSignInOptions.q);
        // The web client id resource becomes the server client id. The check below fails only if a
        // different id was already set on the builder.
        String clientId = this.fragment.getString(R.string.default_web_client_id);
        builder.d = true;
        c.p.a.d.c.a.h(clientId);
        String serverClientId = builder.e;
        c.p.a.d.c.a.e(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        builder.e = clientId;
        builder.a.add(GoogleSignInOptions.l);
        builder.b();
        builder.a.add(GoogleSignInOptions.m);
        GoogleSignInOptions options = builder.a();
        // requireActivity throws when the fragment is not attached, so start must run while the
        // fragment has an activity.
        androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
        (this.signInClient = new c.p.a.d.b.a.d.a(activity, options)).c();
    }

    @Override
    public void login(Map<String, Object> params) {
        c.p.a.d.b.a.d.a client = this.signInClient;
        Context context = client.a_4;
        Intent intent;
        // The client's d() value, shifted to zero-based, indexes a mapping table that selects one
        // of three cases. The first and default cases build the same base intent as case 2 but set
        // a distinct action on it.
        switch (c.p.a.d.b.a.d.h_2.a_4[client.d() - 1]) {
            case 1: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c_4;
                c.p.a.d.b.a.d.c.h_2.a.a("getFallbackSignInIntent()");
                intent = c.p.a.d.b.a.d.c.h_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2: {
                intent = c.p.a.d.b.a.d.c.h_2.a(context, (GoogleSignInOptions) client.c_4);
                break;
            }
            default: {
                GoogleSignInOptions options = (GoogleSignInOptions) client.c_4;
                c.p.a.d.b.a.d.c.h_2.a.a("getNoImplementationSignInIntent()");
                intent = c.p.a.d.b.a.d.c.h_2.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // This request code is the one onActivityResult accepts.
        this.fragment.startActivityForResult(intent, 1000);
    }

    @Override
    public String providerName() {
        return "GOOGLE_PROVIDER";
    }
}
