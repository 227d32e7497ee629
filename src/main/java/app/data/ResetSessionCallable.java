package app.data;

import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class ResetSessionCallable implements Callable {

    public final UserRepository session;

    public ResetSessionCallable(UserRepository session) {
        this.session = session;
    }

    /**
     * Acts on the token preference first, then stores false as the welcome-shown flag.
     */
    @Override
    public final Object call() {
        ((c.k.a.a.d) session.preferences.tokenPreference()).a();

        c.k.a.a.c_2<Boolean> welcomeShown = session.preferences.welcomeShownPreference();
        ((c.k.a.a.d) welcomeShown).c(Boolean.FALSE);

        return k.c.a0.e.a.b.a;
    }
}
