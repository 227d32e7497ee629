package app.api;

import k.c.u_2;

public interface SettingsApi {
    k.c.b setWelcomeShown(boolean shown);
    /**
     * This reads back the flag that setWelcomeShown writes.
     */
    u_2<Boolean> isWelcomeShown();
}
