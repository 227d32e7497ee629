/*
 * Signs a user in through VK and reports the outcome to an AuthCallback. login sends the user to
 * the installed VK app through its SDK_AUTH action, or to the SDK's web-view auth activity when
 * that app is missing or no activity answers the action; both launches use request code 282. The
 * host must forward activity results to onActivityResult. It turns the returned extras into a
 * token, saves the token's fields to the VK SDK's preference file, passes the token and secret to
 * the SDK's API manager, and calls onSuccess. Any other outcome calls onCancel.
 */
package app.auth.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.vk.api.sdk.ui.VKWebViewAuthActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import ru.dorvelin.domain.model.AuthResult;

public class VkAuthProvider implements LoginProvider {

    /**
     * Supplies the activity that launches the auth screens; login requires the fragment to be
     * attached.
     */
    public Fragment fragment;
    /**
     * May be null; each callback use below checks for null first.
     */
    public LoginProvider.AuthCallback callback;

    public VkAuthProvider(Fragment fragment, LoginProvider.AuthCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void start() {
        // Hands this provider to ProviderUtils.attach rather than opening the login screen
        // directly.
        ProviderUtils.attach(this);
    }

    /**
     * Returns true only for request code 282, so the host can tell that the result was consumed
     * here. For any other code it returns false and no callback runs.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean result = false;
        // A null data intent means the auth screen closed without extras, which counts as a cancel
        // for code 282.
        if (data == null) {
            if (requestCode == 282 && callback != null) {
                callback.onCancel();
            }
            return requestCode == 282;
        }
        // The config supplies the Context used to open the preferences. If the config is null, the
        // method throws whatever the request code is.
        c.a.a.a.f_2 config = c.a.a.a.b.a;
        if (config == null) {
            n.m.c.i_2.k("config");
            throw null;
        }
        Context context = config.a_4;
        if (requestCode == 282) {
            c.a.a.a.o.d res;
            // The labelled block lets the no-extras case jump out with res left null.
            parse: {
                Map tokenData;
                // The token arrives either as the single extra-token-data string or as separate
                // extras, which are copied into a map.
                if (data.hasExtra("extra-token-data")) {
                    tokenData = c.a.a.a.u.d.a(data.getStringExtra("extra-token-data"));
                } else {
                    if (data.getExtras() == null) {
                        res = null;
                        break parse;
                    }
                    HashMap extrasData = new HashMap<>();
                    tokenData = extrasData;
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        n.m.c.i_2.j();
                        throw null;
                    }
                    for (String key : extras.keySet()) {
                        Bundle currentExtras = data.getExtras();
                        if (currentExtras == null) {
                            n.m.c.i_2.j();
                            throw null;
                        }
                        // String.valueOf turns each extra into text whatever its type, so a null
                        // value becomes the string "null".
                        extrasData.put(key, String.valueOf(currentExtras.get(key)));
                    }
                }
                // A map with an error key yields no token. A constructor failure is logged and
                // also leaves res null, so both cases end as a cancel.
                if (tokenData != null && tokenData.get("error") == null) {
                    try {
                        res = new c.a.a.a.o.d(new c.a.a.a.o.a(tokenData), 0, 2);
                    } catch (Exception e) {
                        Log.e(c.a.a.a.o.b.class.getSimpleName(), "Failed to get VK token", e);
                        res = null;
                    }
                } else {
                    res = null;
                }
            }
            // Success needs all three: RESULT_OK, a parsed token, and a status b of 0.
            // Anything else is reported as a cancel.
            if (resultCode == Activity.RESULT_OK && res != null && res.b == 0) {
                c.a.a.a.o.a token = res.a;
                if (token == null) {
                    n.m.c.i_2.j();
                    throw null;
                }
                // Each token field is stored as a string. https_required becomes "1" or "0", and
                // numbers go through String.valueOf, so user id 12345 is stored as "12345".
                SharedPreferences prefs = context.getSharedPreferences("com.vkontakte.android_pref_name", Context.MODE_PRIVATE);
                HashMap<String, String> tokenValues = new HashMap<>();
                tokenValues.put("access_token", token.b);
                tokenValues.put("secret", token.c);
                tokenValues.put("https_required", token.h ? "1" : "0");
                tokenValues.put("created", String.valueOf(token.d));
                tokenValues.put("expires_in", String.valueOf(token.i));
                tokenValues.put("user_id", String.valueOf(token.a));
                tokenValues.put("email", token.e);
                tokenValues.put("phone", token.f);
                tokenValues.put("phone_access_key", token.g);
                SharedPreferences.Editor edit = prefs.edit();
                for (Map.Entry<String, String> entry : tokenValues.entrySet()) {
                    edit.putString(entry.getKey(), entry.getValue());
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the steps below do not wait for the write.
                edit.apply();
                c.a.a.a.g_2 apiManager = c.a.a.a.b.b;
                if (apiManager == null) {
                    n.m.c.i_2.k("apiManager");
                    throw null;
                }
                c.a.a.a.o.a credentials = res.a;
                // The API manager receives the access token and the secret before the callback
                // runs.
                apiManager.a(credentials.b, credentials.c);
                c.a.a.a.o.a accessToken = res.a;
                LoginProvider.AuthCallback callback = this.callback;
                if (callback != null) {
                    // AuthResult carries only the access token and the user id as a string.
                    callback.onSuccess(AuthResult.builder().token(accessToken.b).userId(String.valueOf(accessToken.a)).build());
                }
            } else {
                LoginProvider.AuthCallback callback = this.callback;
                if (callback != null) {
                    callback.onCancel();
                }
            }
            // Code 282 counts as handled whether it ended in success or a cancel.
            result = true;
        }
        // Only after a handled result, and only when the static check also returns true, a
        // stats.trackVisitor request is submitted to the shared executor, off the calling thread.
        if (result && c.a.a.a.b.b()) {
            c.a.a.a.s.a request = new c.a.a.a.s.a("stats.trackVisitor");
            kotlin.Lazy executor = c.a.a.a.l_2.d;
            ((ExecutorService) executor.getValue()).submit(new c.a.a.a.a(request, null));
        }
        return result;
    }

    /**
     * Reads the app id from the integer resource com_vk_sdk_AppId and asks only for the OFFLINE
     * scope. It throws NullPointerException when the fragment has no activity, and
     * IllegalStateException when the app id resolves to 0.
     */
    @Override
    public void login(Map<String, Object> params) {
        Objects.requireNonNull(fragment.getActivity());
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.a.a.a.o.e[] scopes = new c.a.a.a.o.e[]{c.a.a.a.o.e.OFFLINE};
        List<c.a.a.a.o.e> scopeList = Arrays.asList(scopes);
        // getIdentifier returns 0 when the resource does not exist. getInteger then throws, the
        // exception is caught, and appId stays 0.
        int resourceId = activity.getResources().getIdentifier("com_vk_sdk_AppId", "integer", activity.getPackageName());
        int appId = 0;
        try {
            appId = activity.getResources().getInteger(resourceId);
        } catch (Exception ignored) {
        }
        if (appId == 0) {
            throw new IllegalStateException("AppId is empty! Find out how to get your appId at https://vk.com/dev/access_token");
        }
        // Copying into a set drops duplicate scopes before they are joined or listed.
        HashSet<c.a.a.a.o.e> scopeSet = new HashSet<>(scopeList);
        boolean vkAppInstalled = false;
        try {
            // getPackageInfo throws when the package is absent, so reaching the next line means
            // the VK app is installed.
            activity.getPackageManager().getPackageInfo("com.vkontakte.android", PackageManager.GET_ACTIVITIES);
            vkAppInstalled = true;
        } catch (Throwable ignored) {
        }
        if (vkAppInstalled) {
            boolean canHandleAuth = false;
            PackageManager packageManager = activity.getPackageManager();
            if (packageManager != null) {
                // Being installed is not enough: some activity must match SDK_AUTH by default, or
                // the web view is used.
                Collection handlers = packageManager.queryIntentActivities(new Intent("com.vkontakte.android.action.SDK_AUTH"), PackageManager.MATCH_DEFAULT_ONLY);
                if (handlers != null) {
                    canHandleAuth = !handlers.isEmpty();
                }
            }
            if (canHandleAuth) {
                Intent intent = new Intent("com.vkontakte.android.action.SDK_AUTH", null);
                intent.setPackage("com.vkontakte.android");
                Bundle bundle = new Bundle();
                bundle.putInt("client_id", appId);
                // The app intent sends the client id, revoke set to true, the scope set turned
                // into a string with a comma separator, and the blank redirect url.
                bundle.putBoolean("revoke", true);
                bundle.putString("scope", n.i.e.g(scopeSet, ",", null, null, 0, null, null, 62));
                bundle.putString("redirect_url", "https://oauth.vk.com/blank.html");
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 282);
                return;
            }
        }
        // The VK app is missing or can't handle the auth action, so log in through the web view
        Intent intent = new Intent(activity, VKWebViewAuthActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("vk_app_id", appId);
        // The web flow takes scope names as strings, so each enum is added by name(), and OFFLINE
        // becomes "OFFLINE". The helper's result only sets the list's initial capacity.
        ArrayList<String> scopeNames = new ArrayList<>(k.c.d0.a.l(scopeSet, 10));
        for (c.a.a.a.o.e scope : scopeSet) {
            scopeNames.add(scope.name());
        }
        bundle.putStringArrayList("vk_app_scope", new ArrayList<>(scopeNames));
        bundle.putString("vk_app_redirect_url", "https://oauth.vk.com/blank.html");
        // Here the parameters travel as one nested bundle under vk_auth_params, unlike the flat
        // extras of the app intent.
        Intent authIntent = intent.putExtra("vk_auth_params", bundle);
        activity.startActivityForResult(authIntent, 282);
    }

    @Override
    public String providerName() {
        return "VK_PROVIDER";
    }
}
