// Stand-in for Play Billing's ProxyBillingActivity, which runs the purchase screen: there is no
// Play Store here, so every purchase is answered as not paid (response 1, USER_CANCELED, and no
// purchases) through the "result_receiver" the client passed.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public static final int NOT_PAID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", NOT_PAID);
            answer.putString("DEBUG_MESSAGE", "The purchase was not paid.");
            receiver.send(NOT_PAID, answer);
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
