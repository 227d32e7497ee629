/*
 * Runs the app signed in as a seed phone user and opens course 2's screen, with or without a fake
 * billing service bound for the store's billing intent. The first test goes through the billing
 * library's proxy activity with no service bound and expects the course to stay locked. The others
 * bind PaidBilling, which reports owned in-app purchases, and check which purchases unlock the
 * course and which get consumed.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.forum.command.TitledBodyCommand;
import app.navigation.screen.SubheaderItemScreen;
import ru.dorvelin.app.AppRun;

/** Purchases: a paid course's purchase, the restore on opening, the server's check. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** A billing service that owns paid purchases (set by the test alone) and records consumed tokens. */
    static class PaidBilling extends IInAppBillingService.Stub {
        /**
         * These are parallel lists: owning adds one entry to skus and one to receipts, and
         * getPurchases adds a matching signature, so index i of each describes the same purchase.
         */
        final ArrayList<String> skus = new ArrayList<>();
        final List<String> receipts = new ArrayList<>();
        final List<String> consumed = new ArrayList<>();

        PaidBilling owning(String sku, String token) throws Exception {
            skus.add(sku);
            // Each receipt is the purchase JSON with purchaseState 0 and the given token, which is
            // also reused in the order id, so token-1 gives order-token-1.
            receipts.add(new JSONObject().put("orderId", "order-" + token).put("packageName", "ru.dorvelin")
                    .put("productId", sku).put("purchaseTime", 1L).put("purchaseState", 0)
                    .put("purchaseToken", token).toString());
            return this;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle bundle = super.getPurchases(apiVersion, packageName, type, continuationToken);
            // Only in-app queries get the owned purchases; any other type returns the base bundle
            // unchanged.
            if (!"inapp".equals(type)) return bundle;
            ArrayList<String> signatures = new ArrayList<>();
            // Signatures are a fixed placeholder, one per receipt.
            for (String receipt : receipts) signatures.add("signature");
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(receipts));
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return bundle;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            consumed.add(purchaseToken);
            // 0 is the billing API's OK response code, so each consume reports success.
            return 0;
        }
    }

    private void start(IInAppBillingService.Stub billing) throws Exception {
        app = new AppRun().signedIn("+79990000001");
        // With null, nothing is registered for the billing intent.
        if (billing != null) {
            Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
            // Robolectric hands this stub to any bindService call with the billing action and the
            // store's package.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                    new ComponentName("com.android.vending", "Billing"), billing);
        }
        app.launch();
    }

    private void open(long courseId) throws InterruptedException {
        // The looper then runs for two seconds so the course screen's requests can be answered.
        app.activity.router.e(new SubheaderItemScreen(courseId, "Courses"));
        app.run(2000);
    }

    @Test
    public void aPaidCoursesPurchaseEndsUnpaidAndTheCourseStaysClosed() throws Exception {
        start(null);
        open(2);
        app.tap("buttonBuyCourse");
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppRun.find(sheet.getWindow().getDecorView(), "buttonDialogBuyCourse").performClick();
        app.run(1500);
        // The next started activity is the one the billing library launched for the purchase.
        Intent buy = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // Sets up the proxy activity from that intent, then waits for the app to react.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        app.run(1500);
        assertNotNull(app.find("buttonBuyCourse"));
        assertNull(app.find("buttonOpenLessons"));
    }

    @Test
    public void aPaidPurchaseIsRestoredOnOpeningOnceTheServerAcceptsItThenConsumed() throws Exception {
        PaidBilling billing = new PaidBilling().owning("course_breathing", "token-1");
        start(billing);
        open(2);
        assertNotNull(app.find("buttonOpenLessons"));
        // Exactly one consume, with the owned token, is expected.
        assertEquals(Arrays.asList("token-1"), billing.consumed);
    }

    @Test
    public void purchasesTheServerRefusesOrWithoutAProductOpenNothing() throws Exception {
        start(new PaidBilling().owning("course_unknown", "token-2"));
        open(2);
        assertNotNull(app.find("buttonBuyCourse"));
        // Posts a TitledBodyCommand whose first value is empty and whose second is "2". The test
        // then expects the sku_id_is_empty message to be shown and no activity to be started.
        app.activity.podcastPresenter.eventBus.screens.b(new TitledBodyCommand("", "2"));
        app.run(500);
        assertNotNull(app.find(app.activity.getString(ru.dorvelin.R.string.sku_id_is_empty)));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
    }
}
