/*
 * Final step of the phone flow. A successful token task with a result yields an AuthResult
 * carrying only the token; any other outcome yields the authorization-failure string.
 */
package app.auth.provider;

import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.AuthResult;

public final class PhoneResultListener
implements c.p.a.d.l.c_2 {
    public final AuthProviderManager manager;

    public PhoneResultListener(AuthProviderManager authProviderManager) {
        this.manager = authProviderManager;
    }

    @Override
    public final void a(c.p.a.d.l.g_2 task) {
        AuthProviderManager manager = this.manager;
        Objects.requireNonNull(manager);
        if (task.q() && task.m() != null) {
            // No user id is set, so PhoneAuthCallbacks forwards just the token.
            manager.callback.onSuccess(AuthResult.builder().token(((c.p.c.k.f_2) task.m()).a).build());
        } else {
            manager.callback.onError(manager.fragment.getString(R.string.failure_authorization));
        }
    }
}
