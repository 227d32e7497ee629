/*
 * Handles the completed sign-in task for AuthProviderManager. On success it requests a token for
 * the signed-in user and passes that task to PhoneResultListener. On failure it reports a
 * network-error or wrong-SMS-code string.
 */
package app.auth.provider;

import c.p.a.d.l.d0;

import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import ru.dorvelin.R;

public final class PhoneCodeListener
implements c.p.a.d.l.c_2 {
    public final AuthProviderManager manager;

    public PhoneCodeListener(AuthProviderManager authProviderManager) {
        this.manager = authProviderManager;
    }

    @Override
    public final void a(c.p.a.d.l.g_2 task) {
        AuthProviderManager manager = this.manager;
        Objects.requireNonNull(manager);
        if (task.q() && task.m() != null) {
            c.p.c.k.e user = ((c.p.c.k.b) task.m()).getUser();
            Objects.requireNonNull(user);
            c.p.a.d.l.g_2<c.p.c.k.f_2> tokenTask = FirebaseAuth.getInstance(user.B()).c(user, true);
            PhoneResultListener resultListener = new PhoneResultListener(manager);
            ((d0) tokenTask).c(c.p.a.d.l.i_2.a, resultListener);
        } else {
            // manager.callback must be non-null here. Any failure other than
            // FirebaseNetworkException, including a null result, is reported as a wrong SMS code.
            manager.callback.onError(task.l() instanceof FirebaseNetworkException ? manager.fragment.getString(R.string.network_error)
                    : manager.fragment.getString(R.string.wrong_sms_code));
        }
    }
}
