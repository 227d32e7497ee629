/*
 * Builds four login providers, each wired to a callback object that forwards success, cancel and
 * error to the consumers passed in. It starts every provider at construction, then offers each
 * activity result to the providers until one claims it.
 */
package app.auth.provider;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class AuthProviderHub {
    public final ProviderRegistry registry = new ProviderRegistry();

    public AuthProviderHub(Fragment fragment, c.f.a.c.a phoneSuccess, c.f.a.c.a googleSuccess, c.f.a.c.a vkSuccess,
            c.f.a.c.a facebookSuccess, Runnable cancelAction, c.f.a.c.a errorConsumer) {
        // Providers are keyed by providerName, so a later provider with an equal name would
        // replace an earlier one.
        this.registry.register(new AuthProviderManager(fragment, new PhoneAuthCallbacks(this, phoneSuccess, cancelAction, errorConsumer)));
        this.registry.register(new GoogleLoginProvider(fragment, new GoogleAuthCallbacks(this, googleSuccess, cancelAction, errorConsumer)));
        this.registry.register(new VkAuthProvider(fragment, new SecondaryAuthCallbacks(this, vkSuccess, cancelAction, errorConsumer)));
        this.registry.register(new FacebookLoginProvider(fragment, new FacebookAuthCallbacks(this, facebookSuccess, cancelAction, errorConsumer)));
        // start runs only after all providers are registered, and it runs in HashMap iteration
        // order rather than registration order.
        c.f.a.b stream = c.f.a.b.K(this.registry.providers);
        while (stream.b.hasNext()) {
            ((LoginProvider) ((Map.Entry) stream.b.next()).getValue()).start();
        }
    }

    // Returns true as soon as one provider handles the activity result.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        c.f.a.b stream = c.f.a.b.K(this.registry.providers);
        ActivityResultFunction resultFunction = new ActivityResultFunction(requestCode, resultCode, data);
        // results applies resultFunction one entry at a time, so providers after the first one
        // that returns true never see the result.
        c.f.a.f.c_2 results = new c.f.a.f.c_2<>(stream.b, resultFunction);
        while (results.hasNext()) {
            boolean handled = (Boolean) results.next();
            // A false result moves on to the next provider.
            if (!(handled ^ false)) {
                continue;
            }
            if (handled) {
                return true;
            }
            break;
        }
        // Also reached when the registry is empty or no provider claims the request code.
        return false;
    }
}
