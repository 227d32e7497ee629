/*
 * Given a TokenModel, stores its token as the JWT token in the repository's preferences and
 * returns the constant k.c.a0.e.a.b.a. UserRepository.loginByGoogle passes it to d.
 */
package app.data;

import ru.dorvelin.data.network.model.TokenModel;

public final class TokenSaveFunction implements k.c.z.o_2 {
    public final UserRepository userRepository;

    @Override
    public final Object d(Object obj) {
        UserRepository userRepository = this.userRepository;
        // A value that is not a TokenModel throws ClassCastException here, before anything is
        // stored.
        TokenModel tokenModel = (TokenModel) obj;
        userRepository.preferences.getJwtToken().set(tokenModel.getToken());
        return k.c.a0.e.a.b.a;
    }

    public TokenSaveFunction(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
