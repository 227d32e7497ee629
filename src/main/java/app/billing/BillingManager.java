package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.billing.client.BillingClient;
import app.billing.client.BillingClientImpl;
import app.ui.callbacks.ActivityHolder;

/**
 * The activity's billing handler (missing from the first commit; the role of Google's sample
 * BillingManager): owns the billing client, connects it before each task, and hands updated
 * purchases to the activity's purchase presenter, which has the server check them before any is
 * consumed. No signature is checked here: the app holds no key, and the server checks the
 * signature it is sent.
 */
public class BillingManager implements c.e.a.a.d {

    /** Marks the object that the manager reports to (the activity's holder). */
    public interface PurchaseListener {
    }

    public final BillingClient billingClient;
    public final Activity activity;
    public final PurchaseListener listener;
    public boolean isServiceConnected;
    /** The last setup result; -1 until the first setup ends. */
    public int billingClientResponseCode = -1;
    public final List<Purchase> purchases = new ArrayList<>();
    /** Tokens already sent for consumption. */
    public Set<String> skus;

    public BillingManager(Activity activity, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.billingClient = new BillingClientImpl(activity, 0, 0, true, this);
        // Owned purchases are restored as soon as the client is connected.
        startServiceConnection(new QueryPurchasesTask(this));
    }

    /** Connects the client and runs the task once the setup succeeded. */
    public void startServiceConnection(Runnable executeOnSuccess) {
        billingClient.startConnection(new Listener(this, executeOnSuccess));
    }

    /**
     * Purchases from a query or from the buy screen: only a successful result is passed on, to the
     * presenter, which sends them to the server; a cancel or error ends here.
     */
    public void onPurchasesUpdated(c.e.a.a.b result, List<Purchase> updated) {
        if (result.a == 0 && updated != null) {
            for (Purchase purchase : updated) {
                if (!purchases.contains(purchase)) {
                    purchases.add(purchase);
                }
            }
            app.presentation.PurchasePresenter presenter = ((ActivityHolder) listener).activity.podcastPresenter;
            if (presenter != null) {
                presenter.checkPurchases(new ArrayList<>(purchases));
            }
        } else if (result.a == 1) {
            Log.i("BillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + result.a);
        }
    }

    /** The outcome of a connection attempt. */
    public static class Listener implements c.e.a.a.a {
        public final BillingManager manager;
        public final Runnable executeOnSuccess;

        public Listener(BillingManager manager, Runnable executeOnSuccess) {
            this.manager = manager;
            this.executeOnSuccess = executeOnSuccess;
        }

        public void onSetupFinished(c.e.a.a.b result) {
            if (result.a == 0) {
                manager.isServiceConnected = true;
                if (executeOnSuccess != null) {
                    executeOnSuccess.run();
                }
            }
            manager.billingClientResponseCode = result.a;
        }
    }
}
