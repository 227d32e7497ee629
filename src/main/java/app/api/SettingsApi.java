package app.api;

import k.c.u_2;

public interface SettingsApi {
    k.c.b setEnabled(boolean enabled);
    /**
     * This reads back the flag that setEnabled writes.
     */
    u_2<Boolean> observeEnabled();
}
