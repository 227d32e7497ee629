package app.data;

import app.api.SettingsApi;
import app.common.SchedulerProvider;
import app.network.token.TokenStorage;

@SuppressWarnings({"Convert2MethodRef", "Anonymous2MethodRef"})
public class AuthRepositoryImpl implements SettingsApi {
    public final TokenStorage database;
    public final SchedulerProvider preferences;

    public AuthRepositoryImpl(TokenStorage database, SchedulerProvider preferences) {
        this.database = database;
        this.preferences = preferences;
    }

    // Reads the welcome-shown flag, not a separate setting, with the io scheduler from
    // preferences applied.
    @Override
    public k.c.u_2<Boolean> isWelcomeShown() {
        return new k.c.a0.e.f.h_2<Boolean>(new GetWelcomeShownCallable(this)).i(preferences.getIoScheduler());
    }

    // Writes the given value as the welcome-shown flag, paired with the same io scheduler as the
    // read.
    @Override
    public k.c.b setWelcomeShown(boolean shown) {
        return new k.c.a0.e.a.d(new SetWelcomeShownCallable(this, shown)).h(preferences.getIoScheduler());
    }
}
