/*
 * Contract for sign-in providers: start prepares one, login launches its flow, onActivityResult
 * reports whether it claimed a result, and AuthCallback receives the outcome.
 */
package app.auth.provider;

import android.content.Intent;

import java.util.Map;

import ru.dorvelin.domain.model.AuthResult;

public interface LoginProvider {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Used as the ProviderRegistry key, so each registered provider needs a distinct value.
     */
    String providerName();

    void start();

    void login(Map<String, Object> params);

    interface AuthCallback {
        void onSuccess(AuthResult result);

        void onCancel();

        void onError(String message);
    }
}
