// Stand-in for RxActivityResult's HolderActivity (not served): starts the pending request's
// intent for a result and hands the result to the request's listener.
package rx_activity_result2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import app.rxresult.ActivityResultRequest;

public class HolderActivity extends Activity {

    /**
     * The request to start; set by ResultRequester before this activity starts.
     */
    public static ActivityResultRequest g;

    public ActivityResultRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = g;
        g = null;
        if (request == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            try {
                startActivityForResult(request.intent, 0);
            } catch (ActivityNotFoundException exception) {
                if (request.listener != null) {
                    request.listener.onError(exception);
                }
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (request != null && request.listener != null) {
            request.listener.onActivityResult(requestCode, resultCode, data);
        }
        finish();
    }
}
