/*
 * Final step of the Google flow: it receives the token task started by GoogleSignInListener. A
 * successful task with a result reports the token with a null user id; any other outcome reports
 * the authorization-failure string.
 */
package app.auth.provider;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.AuthResult;

public final class FirebaseTokenListener
implements c.p.a.d.l.c_2 {
    public final GoogleLoginProvider provider;

    public FirebaseTokenListener(GoogleLoginProvider googleLoginProvider) {
        this.provider = googleLoginProvider;
    }

    @Override
    public final void a(c.p.a.d.l.g_2 task) {
        GoogleLoginProvider provider = this.provider;
        // Nothing is reported when the provider has no callback.
        if (provider.callback != null) {
            if (task.q() && task.m() != null) {
                AuthResult result = AuthResult.builder().token(((c.p.c.k.f_2) task.m()).a).userId(null).build();
                provider.callback.onSuccess(result);
            } else {
                provider.callback.onError(provider.fragment.getString(R.string.failure_authorization));
            }
        }
    }
}
