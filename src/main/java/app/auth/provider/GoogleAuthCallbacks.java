/*
 * Passes Google login outcomes to the hub's consumers. Success forwards the whole AuthResult,
 * cancel runs the runnable, and error forwards the message.
 */
package app.auth.provider;

import ru.dorvelin.domain.model.AuthResult;

public class GoogleAuthCallbacks
implements LoginProvider.AuthCallback {
    public final c.f.a.c.a successConsumer;
    public final Runnable cancelAction;
    public final c.f.a.c.a errorConsumer;

    public GoogleAuthCallbacks(AuthProviderHub authProviderHub, c.f.a.c.a successConsumer, Runnable cancelAction, c.f.a.c.a errorConsumer) {
        this.successConsumer = successConsumer;
        this.cancelAction = cancelAction;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        // FirebaseTokenListener builds this result with a null user id.
        this.successConsumer.b(authResult);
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
