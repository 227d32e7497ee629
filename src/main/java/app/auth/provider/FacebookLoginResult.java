/*
 * Holds a login result until a non-null current profile appears. It then stops tracking, clears
 * the callback's pending slot and replays the result through LoginCallback.onSuccess, which now
 * finds the profile.
 */
package app.auth.provider;

import c.l.f0.x;
import c.l.v;

public class FacebookLoginResult
extends v {
    public final FacebookLoginProvider.LoginCallback callback;
    public final x loginResult;

    public FacebookLoginResult(FacebookLoginProvider.LoginCallback callback, x loginResult) {
        this.callback = callback;
        this.loginResult = loginResult;
    }

    @Override
    protected void onCurrentProfileChanged(c.l.s_2 oldProfile, c.l.s_2 currentProfile) {
        // A change to a null profile is ignored, so tracking continues.
        if (currentProfile != null) {
            stopTracking();
            this.callback.pendingResult = null;
            this.callback.onSuccess(this.loginResult);
        }
    }
}
