// Stand-in for Play services' sign-in screen: offers one account; choosing it answers RESULT_OK
// with the account (and an id token) in "googleSignInAccount", leaving (back) answers
// RESULT_CANCELED with status 12501 in "googleSignInStatus".
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.UUID;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String ACCOUNT_ID = "100000000000000000001";
    public static final String ACCOUNT_EMAIL = "user@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, cancelResult());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button account = new Button(this);
        account.setText(ACCOUNT_EMAIL);
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, accountResult(getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID)));
                finish();
            }
        });
        layout.addView(account);
        setContentView(layout);
    }

    /** The answer for a chosen account: a fresh id token naming the account, issued for the server client id. */
    public static Intent accountResult(String serverClientId) {
        String idToken = "google-id-token." + ACCOUNT_ID + "." + (serverClientId != null ? serverClientId : "") + "." + UUID.randomUUID();
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", new GoogleSignInAccount(ACCOUNT_ID, idToken, ACCOUNT_EMAIL, "User"));
        data.putExtra("googleSignInStatus", Status.f);
        return data;
    }

    /** The answer for a cancel: status 12501 (SIGN_IN_CANCELLED). */
    public static Intent cancelResult() {
        Intent data = new Intent();
        data.putExtra("googleSignInStatus", new Status(12501, null));
        return data;
    }
}
