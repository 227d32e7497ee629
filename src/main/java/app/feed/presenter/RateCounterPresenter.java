/*
 * Counts app launches toward the rate dialog using an integer preference from TokenStorage. All of
 * the work happens in the constructor. It reads the stored count and subtracts one. It then either
 * saves the smaller value, or deletes the preference and calls showRateDialog on e.
 */
package app.feed.presenter;

import android.content.res.Resources;

import app.common.SchedulerProvider;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.core.prefs.ScreenRouter;
import app.network.token.TokenStorage;

public class RateCounterPresenter extends DisposablePresenter<RateDialogView> {

    public final SchedulerProvider scheduler;
    public final ScreenRouter settings;
    public final TokenStorage rateCounter;
    public final Resources resources;

    public RateCounterPresenter(
            ErrorMessageMapper router, SchedulerProvider scheduler, ScreenRouter settings,
            SystemMessenger messenger, TokenStorage rateCounter, Resources resources
    ) {
        this.scheduler = scheduler;
        this.settings = settings;
        this.rateCounter = rateCounter;
        this.resources = resources;

        // Counts launches down; the rate dialog is shown once the counter reaches zero
        int count = rateCounter.getLaunchCountForRateDialog().get().intValue() - 1;
        // For example, a stored 3 becomes 2 and is saved, while a stored 1 gives 0, so the next
        // branch runs instead.
        if (count > 0) {
            com.f2prateek.rx.preferences2.Preference<Integer> launchCount = rateCounter.getLaunchCountForRateDialog();
            Integer remaining = count;
            launchCount.set(remaining);
        } else if (count == 0) {
            rateCounter.getLaunchCountForRateDialog().delete();
            e.showRateDialog();
        }
    }


}
