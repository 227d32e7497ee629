// Stand-in for the VK SDK's web sign-in screen: offers one account; choosing it answers RESULT_OK
// with the token data ("extra-token-data", a query string), leaving (back) answers
// RESULT_CANCELED with an access_denied error as the token data.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.UUID;

public class VKWebViewAuthActivity extends Activity {
    public static final int USER_ID = 100000001;
    public static final String USER_NAME = "VK User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("extra-token-data", "error=access_denied&error_reason=user_denied"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button account = new Button(this);
        account.setText(USER_NAME);
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, accountResult());
                finish();
            }
        });
        layout.addView(account);
        setContentView(layout);
    }

    /** The answer for the account: a fresh offline token (expires_in 0, never). */
    public static Intent accountResult() {
        String tokenData = "access_token=vk-token." + UUID.randomUUID() + "&user_id=" + USER_ID
                + "&expires_in=0&created=" + System.currentTimeMillis() + "&https_required=1";
        return new Intent().putExtra("extra-token-data", tokenData);
    }
}
