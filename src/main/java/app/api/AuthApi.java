package app.api;

import k.c.u_2;

import ru.dorvelin.domain.model.AuthResult;
import ru.dorvelin.domain.model.FirebaseToken;
import ru.dorvelin.domain.model.FirebaseTokenPair;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserUpdate;

public interface AuthApi {
    k.c.b loginByGoogle(AuthResult authResult);

    k.c.b setNotificationsEnabled(boolean enabled);

    /**
     * The token String comes wrapped in c.f.a.a, not as a plain String.
     */
    u_2<c.f.a.a<String>> getToken();

    u_2<User> updateUser(UserUpdate userUpdate);
    /**
     * loginByGoogle, loginByVk and loginByFacebook all take the same AuthResult type.
     */
    k.c.b loginByVk(AuthResult authResult);

    u_2<User>  getUser();

    k.c.b unregisterFirebaseToken(FirebaseToken firebaseToken);
    k.c.b updateFirebaseTokens(FirebaseTokenPair firebaseTokens);

    u_2<Boolean> isAuthorized();
    k.c.b signOut();

    /**
     * Sign-in takes one string, sent as the access token of the phone login.
     */
    k.c.b signIn(String token);

    k.c.b loginByFacebook(AuthResult authResult);
}
