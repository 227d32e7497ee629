package app.billing.client;

/**
 * Declares no methods, so implementers have nothing to provide.
 */
public interface BillingListener {
}
