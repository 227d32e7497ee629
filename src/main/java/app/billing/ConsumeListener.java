package app.billing;

/**
 * Receives the outcome of consuming one purchase (missing from the first commit; the billing
 * client's consume runnables call it).
 */
public interface ConsumeListener {
    void onResponse(c.e.a.a.b result, String purchaseToken);
}
