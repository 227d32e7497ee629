package app.data;

import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class ResetSessionCallable implements Callable {

    public final UserRepository session;

    public ResetSessionCallable(UserRepository session) {
        this.session = session;
    }

    /**
     * Acts on the token preference first, then stores false as the login-done flag.
     */
    @Override
    public final Object call() {
        session.preferences.getJwtToken().delete();

        com.f2prateek.rx.preferences2.Preference<Boolean> welcomeShown = session.preferences.isLoginDone();
        welcomeShown.set(Boolean.FALSE);

        return k.c.a0.e.a.b.a;
    }
}
