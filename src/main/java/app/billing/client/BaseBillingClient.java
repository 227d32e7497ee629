package app.billing.client;

/**
 * The base that BillingClientImpl extends (missing from the first commit); it adds nothing to
 * BillingClient.
 */
public abstract class BaseBillingClient extends BillingClient {
}
