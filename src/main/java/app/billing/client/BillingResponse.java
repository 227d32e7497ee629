package app.billing.client;

/**
 * The billing results the client answers with by itself (missing from the first commit; Play
 * Billing's response codes: 0 OK, -1 service disconnected, -2 feature not supported, -3 service
 * timeout, 3 billing unavailable, 5 developer error, 6 error).
 */
public final class BillingResponse {
    public static final c.e.a.a.b OK = result(0, "");
    public static final c.e.a.a.b SERVICE_DISCONNECTED = result(-1, "Service connection is disconnected.");
    public static final c.e.a.a.b SERVICE_TIMEOUT = result(-3, "Timeout communicating with service.");
    public static final c.e.a.a.b BILLING_UNAVAILABLE = result(3, "Billing service unavailable on device.");
    public static final c.e.a.a.b ERROR = result(6, "An internal error occurred.");
    public static final c.e.a.a.b INVALID_ARGUMENT = result(5, "Invalid purchase token.");
    public static final c.e.a.a.b SKU_ID_MISSING = result(5, "SKU can't be null.");
    public static final c.e.a.a.b SKU_TYPE_MISSING = result(5, "SKU type can't be null.");
    public static final c.e.a.a.b SUBSCRIPTIONS_NOT_SUPPORTED = result(-2, "Client does not support subscriptions.");
    public static final c.e.a.a.b SUBSCRIPTION_UPDATE_NOT_SUPPORTED = result(-2, "Client does not support subscription update.");
    public static final c.e.a.a.b FEATURE_NOT_SUPPORTED = result(-2, "Client does not support extra params.");

    /** The same results under the names some callers use. */
    public static final c.e.a.a.b ok = OK;
    public static final c.e.a.a.b serviceDisconnected = SERVICE_DISCONNECTED;
    public static final c.e.a.a.b featureNotSupported = FEATURE_NOT_SUPPORTED;
    public static final c.e.a.a.b missingToken = SKU_TYPE_MISSING;

    private BillingResponse() {
    }

    private static c.e.a.a.b result(int code, String message) {
        c.e.a.a.b.b_2 builder = c.e.a.a.b.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
