/*
 * Keeps a fixed reference to an AppActivity and can be passed anywhere a
 * BillingManager.PurchaseListener is expected.
 */
package app.ui.callbacks;

import app.billing.BillingManager;

import ru.dorvelin.app.ui.AppActivity;

public class ActivityHolder implements BillingManager.PurchaseListener {
    public final AppActivity activity;

    public ActivityHolder(AppActivity activity) {
        this.activity = activity;
    }
}
