/*
 * Error callback that ignores every message; ErrorConsumer passes INSTANCE, so the errors it
 * handles are mapped but never shown.
 */
package app.presentation.subscription;

import app.core.mvp.ErrorMessageMapper.ErrorCallback;

public final class NoOpMessageListener implements ErrorCallback {
    public static final NoOpMessageListener INSTANCE = new NoOpMessageListener();

    @Override public final void showMessage(String message) {
    }
}
