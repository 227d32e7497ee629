// Stand-in for the Facebook SDK's login screen: offers one account; choosing it answers
// RESULT_OK with an access token for the permissions asked, leaving (back) answers
// RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.UUID;

import c.l.f0.p_2;

public class FacebookActivity extends Activity {
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.access_token";
    public static final String EXTRA_USER_ID = "com.facebook.user_id";
    public static final String EXTRA_USER_NAME = "com.facebook.user_name";
    public static final String EXTRA_GRANTED_PERMISSIONS = "com.facebook.granted_permissions";
    public static final String EXTRA_EXPIRES_AT = "com.facebook.expires_at";
    public static final String EXTRA_ERROR = "com.facebook.error";
    public static final String USER_ID = "10000000000001";
    public static final String USER_NAME = "Facebook User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button account = new Button(this);
        account.setText(USER_NAME);
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, accountResult(request()));
                finish();
            }
        });
        layout.addView(account);
        setContentView(layout);
    }

    private p_2.d request() {
        Bundle bundle = getIntent().getBundleExtra("com.facebook.LoginFragment:Request");
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(p_2.d.class.getClassLoader());
        return bundle.getParcelable("request");
    }

    /** The answer for the account: a fresh token valid for 60 days, granting what was asked. */
    public static Intent accountResult(p_2.d request) {
        ArrayList<String> granted = new ArrayList<>();
        if (request != null) {
            granted.addAll(request.c_4);
        }
        Intent data = new Intent();
        // The token is built on the device from a random UUID and is never issued by Facebook's
        // servers.
        data.putExtra(EXTRA_ACCESS_TOKEN, "fb-token." + UUID.randomUUID());
        data.putExtra(EXTRA_USER_ID, USER_ID);
        data.putExtra(EXTRA_USER_NAME, USER_NAME);
        data.putStringArrayListExtra(EXTRA_GRANTED_PERMISSIONS, granted);
        data.putExtra(EXTRA_EXPIRES_AT, System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000);
        return data;
    }
}
