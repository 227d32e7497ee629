/*
 * Runnable that sets the activity's bottom sheet peek height to the external_player_height
 * dimension.
 */
package app.ui.callbacks;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.AppActivity;

public final class PlayerHeightUpdater implements Runnable {
    public final AppActivity activity;

    public PlayerHeightUpdater(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public final void run() {
        AppActivity appActivity = this.activity;
        // getDimension returns pixels as a float and the int cast truncates, so 140.7 becomes 140.
        // Passing true animates the change.
        appActivity.bottomSheetBehavior.setPeekHeight((int) appActivity.getResources().getDimension(R.dimen.external_player_height), true);
    }
}
