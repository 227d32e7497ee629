/*
 * Pending request whose intent is fixed, while startIntent fills in the listener and target
 * afterwards.
 */
package app.rxresult;

import android.content.Intent;

public class ActivityResultRequest {

    public final Intent intent;
    public ActivityResultListener listener;
    public ResultTarget target;

    public ActivityResultRequest(final Intent intent) {
        this.intent = intent;
    }
}
