/*
 * Drives login through the Facebook SDK from a fragment. start registers a result handler in this
 * instance's callback manager. login builds a read-permission request, logs a start event and
 * launches FacebookActivity for a result. onActivityResult routes returned results back through
 * the callback manager. The nested LoginCallback converts the outcome into AuthCallback calls,
 * waiting for a current profile before reporting success so the user id can be filled;
 * AuthProviderHub calls start before any login.
 */
package app.auth.provider;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import c.l.b0.u_2;
import c.l.e0.b0;
import c.l.f0.v;
import c.l.f0.x;
import c.l.s_2;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.AuthResult;

public class FacebookLoginProvider
implements LoginProvider {
    /**
     * Holds a per-instance map from request code to handler: start writes it and onActivityResult
     * reads it.
     */
    public final c.l.f_2 callbackManager;
    public final Fragment fragment;
    public final LoginProvider.AuthCallback callback;

    public FacebookLoginProvider(Fragment fragment, LoginProvider.AuthCallback authCallback) {
        this.callbackManager = new c.l.e0.d();
        this.fragment = fragment;
        this.callback = authCallback;
    }

    /**
     * Builds the AuthResult from the login result's token and the profile's id. When there is no
     * callback, the result is dropped without notice.
     */
    public static void deliverResult(FacebookLoginProvider provider, x loginResult, s_2 profile) {
        LoginProvider.AuthCallback callback = provider.callback;
        if (callback != null) {
            callback.onSuccess(AuthResult.builder().token(loginResult.a.f).userId(profile.b).build());
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The instance handler for this request code is tried first. Only when none exists is the
        // class-wide static map read, under the same class lock that login holds while writing to
        // it.
        c.l.e0.d.a handler = ((c.l.e0.d) this.callbackManager).a.get(requestCode);
        boolean handled;
        if (handler != null) {
            handled = handler.a(resultCode, data);
        } else {
            Integer key = requestCode;
            c.l.e0.d.a staticHandler;
            synchronized (c.l.e0.d.class) {
                staticHandler = c.l.e0.d.b.get(key);
            }
            // An unknown request code yields false, which lets the hub try the next provider.
            handled = staticHandler != null ? staticHandler.a(resultCode, data) : false;
        }
        return handled;
    }

    @Override
    public void start() {
        v loginManager = v.a();
        c.l.f_2 callbackManager = this.callbackManager;
        c.l.g_2 loginCallback = new LoginCallback();
        Objects.requireNonNull(loginManager);
        // The constructor always assigns a c.l.e0.d to this final field, so this check passes for
        // every instance.
        if (!(callbackManager instanceof c.l.e0.d)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        c.l.e0.d callbackManagerImpl = (c.l.e0.d) callbackManager;
        int requestCode = ((c.l.e0.d.b) null).Login.d();
        c.l.f0.s_2 resultHandler = new c.l.f0.s_2(loginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        b0.c(resultHandler, "callback");
        // Registering under the Login request code replaces any earlier entry, so calling start
        // again keeps only the newest LoginCallback.
        callbackManagerImpl.a.put(requestCode, resultHandler);
    }

    @Override
    public void login(Map<String, Object> params) {
        v loginManager = v.a();
        Fragment fragment = this.fragment;
        // Only public_profile is requested. The loop below throws FacebookException for any
        // permission that v.b flags, before any request is built.
        Collection permissions = Collections.singletonList("public_profile");
        Objects.requireNonNull(loginManager);
        b0.c(fragment, "fragment");
        // Becomes 1 only after startActivityForResult returns without throwing.
        int started = 0;
        if (permissions != null) {
            for (String permission : (Collection<String>) permissions) {
                if (v.b(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new FacebookException(message);
                }
            }
        }
        c.l.f0.o_2 loginBehavior = c.l.f0.o_2.NATIVE_WITH_FALLBACK;
        // The permissions are copied into a new HashSet and wrapped as unmodifiable before being
        // placed on the request.
        Set permissionSet = Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>());
        c.l.f0.c_2 defaultAudience = c.l.f0.c_2.FRIENDS;
        HashSet<c.l.r_2> loggingBehaviors = c.l.i_2.a_4;
        b0.e();
        String applicationId = c.l.i_2.c_4;
        // Each call creates a fresh random UUID for its request.
        String authId = UUID.randomUUID().toString();
        c.l.f0.p_2.d request = new c.l.f0.p_2.d(loginBehavior, permissionSet, defaultAudience, "rerequest", applicationId, authId);
        request.g = c.l.a.c();
        // Start logging is best effort. A null logger skips it, and a JSONException only leaves
        // the extras string out of the bundle, which is still logged.
        c.l.f0.r_2 logger = c.l.c0.a.a(fragment.getActivity());
        if (logger != null) {
            Bundle loggingBundle = c.l.f0.r_2.b(request.f);
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.b.toString());
                extras.put("request_code", c.l.f0.p_2.m());
                extras.put("permissions", TextUtils.join(",", request.c_4));
                extras.put("default_audience", request.d.toString());
                extras.put("isReauthorize", request.g);
                String facebookVersion = logger.c;
                if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion);
                }
                loggingBundle.putString("6_extras", extras.toString());
            } catch (JSONException ignored) {}
            u_2 eventsLogger = logger.a;
            Objects.requireNonNull(eventsLogger);
            if (c.l.i_2.a()) {
                eventsLogger.a.f("fb_mobile_login_start", null, loggingBundle);
            }
        }
        // The static fallback callback is stored only if none exists yet for this request code.
        // The first one stored by any instance therefore stays in place.
        int requestCode = ((c.l.e0.d.b) null).Login.d();
        c.l.f0.u_2 staticCallback = new c.l.f0.u_2(loginManager);
        Map<Integer, c.l.e0.d.a> staticCallbacks = c.l.e0.d.b;
        synchronized (c.l.e0.d.class) {
            b0.c(staticCallback, "callback");
            if (!c.l.e0.d.b.containsKey(requestCode)) {
                c.l.e0.d.b.put(requestCode, staticCallback);
            }
        }
        Intent intent = new Intent();
        HashSet<c.l.r_2> behaviors = c.l.i_2.a_4;
        b0.e();
        intent.setClass(c.l.i_2.i, FacebookActivity.class);
        intent.setAction(request.b.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        b0.e();
        // The launch is attempted only if the package manager resolves the intent. If it does not
        // resolve, or if launching throws ActivityNotFoundException, started stays 0.
        if ((c.l.i_2.i.getPackageManager().resolveActivity(intent, 0) != null ? 1 : 0) != 0) {
            try {
                fragment.startActivityForResult(intent, c.l.f0.p_2.m());
                started = 1;
            } catch (ActivityNotFoundException ignored) {}
        }
        // A failed launch is passed to the login manager with the ERROR code and then thrown to
        // whoever called login.
        if (started == 0) {
            FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(fragment.getActivity(), c.l.f0.p_2.e.b.ERROR, null, exception, false, request);
            throw exception;
        }
    }

    @Override
    public String providerName() {
        return "FACEBOOK_PROVIDER";
    }

    // Callback registered with the login manager in start().
    public class LoginCallback implements c.l.g_2<x> {
        /**
         * Holds the profile tracker while a success waits for a profile; FacebookLoginResult
         * clears it when it delivers. A second success during the wait overwrites the reference.
         */
        public c.l.v pendingResult;

        /**
         * The result goes out with the current profile; without one yet, a tracker waits for it
         * and hands the result back here.
         */
        @Override
        public void onSuccess(x loginResult) {
            s_2 profile = s_2.getCurrentProfile();
            if (profile != null) {
                deliverResult(FacebookLoginProvider.this, loginResult, profile);
            } else {
                this.pendingResult = new FacebookLoginResult(this, loginResult);
                this.pendingResult.startTracking();
            }
        }

        @Override
        public void onCancel() {
            // Cancel and error are both dropped when the provider was built with a null callback.
            if (callback != null) {
                callback.onCancel();
            }
        }

        @Override
        public void onError(FacebookException error) {
            if (callback != null) {
                String message = error.getLocalizedMessage();
                // A null localized message falls back to the unknown-authorization string
                // resource.
                callback.onError(message == null ? fragment.getString(R.string.unknown_authorization_error) : message);
            }
        }
    }
}
