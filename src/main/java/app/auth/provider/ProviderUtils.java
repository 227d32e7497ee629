/*
 * Declares a static attach method that takes a provider and has an empty body.
 */
package app.auth.provider;

public final class ProviderUtils {
    public static void attach(LoginProvider loginProvider) {}
}
