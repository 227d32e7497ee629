/*
 * Bridges phone-login outcomes to the hub's consumers. Unlike the other callback classes, success
 * passes only the token string rather than the whole AuthResult.
 */
package app.auth.provider;

import ru.dorvelin.domain.model.AuthResult;

public class PhoneAuthCallbacks
implements LoginProvider.AuthCallback {
    public final c.f.a.c.a successConsumer;
    public final Runnable cancelAction;
    public final c.f.a.c.a errorConsumer;

    public PhoneAuthCallbacks(AuthProviderHub authProviderHub, c.f.a.c.a successConsumer, Runnable cancelAction, c.f.a.c.a errorConsumer) {
        this.successConsumer = successConsumer;
        this.cancelAction = cancelAction;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        // PhoneResultListener sets only the token on this result.
        this.successConsumer.b(authResult.getToken());
    }

    @Override
    public void onCancel() {
        this.cancelAction.run();
    }

    @Override
    public void onError(String string) {
        this.errorConsumer.b(string);
    }
}
