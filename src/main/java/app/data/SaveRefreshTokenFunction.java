/*
 * Takes a TokenModel, writes its token string into the repository's JWT token preference and
 * returns the fixed k.c.a0.e.a.b.a value; any other input type fails with ClassCastException.
 */
package app.data;

import ru.dorvelin.data.network.model.TokenModel;

@SuppressWarnings("ALL")
public final class SaveRefreshTokenFunction implements k.c.z.o_2 {

    public final UserRepository session;

    public SaveRefreshTokenFunction(UserRepository session) {
        this.session = session;
    }

    @Override
    public final Object d(Object o) {
        TokenModel tokenModel = (TokenModel) o;
        session.preferences.getJwtToken().set(tokenModel.getToken());

        return k.c.a0.e.a.b.a;
    }
}
