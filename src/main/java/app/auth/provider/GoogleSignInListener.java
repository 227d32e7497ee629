/*
 * Handles completion of the FirebaseAuth credential sign-in started by GoogleLoginProvider. On
 * success it requests a token for the signed-in user and hands that task to FirebaseTokenListener.
 * On failure it reports either a network-error or a generic error string.
 */
package app.auth.provider;

import c.p.a.d.l.d0;

import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import ru.dorvelin.R;

public final class GoogleSignInListener
implements c.p.a.d.l.c_2 {
    public final GoogleLoginProvider provider;

    public GoogleSignInListener(GoogleLoginProvider googleLoginProvider) {
        this.provider = googleLoginProvider;
    }

    @Override
    public final void a(c.p.a.d.l.g_2 task) {
        GoogleLoginProvider provider = this.provider;
        Objects.requireNonNull(provider);
        if (task.q() && task.m() != null) {
            c.p.c.k.e user = ((c.p.c.k.b) task.m()).getUser();
            // The token is requested through the FirebaseAuth instance derived from the user's
            // B(), not the provider's stored instance.
            c.p.a.d.l.g_2<c.p.c.k.f_2> tokenTask = FirebaseAuth.getInstance(user.B()).c(user, true);
            FirebaseTokenListener tokenListener = new FirebaseTokenListener(provider);
            ((d0) tokenTask).c(c.p.a.d.l.i_2.a, tokenListener);
        } else if (provider.callback != null) {
            // Only a FirebaseNetworkException gets the network string. Every other failure,
            // including a successful task with a null result, gets the generic one.
            String message = task.l() instanceof FirebaseNetworkException ? provider.fragment.getString(R.string.network_error)
                    : provider.fragment.getString(R.string.unknown_error);
            provider.callback.onError(message);
        }
    }
}
