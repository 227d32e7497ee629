/*
 * Assembles a UserRepository from nine injected suppliers. The constructor only stores them, and
 * each get() call asks every supplier for its value and hands the results to the UserRepository
 * constructor. Nothing is built until get() runs, so a failure inside any supplier surfaces on
 * that call rather than when this object is created.
 */
package app.data;

import l.a.a;

import app.common.Mapper;
import app.common.SchedulerProvider;
import app.network.token.TokenStorage;
import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.CommonNetwork;
import ru.dorvelin.data.network.model.FirebaseTokenModel;
import ru.dorvelin.data.network.model.FirebaseTokenPairModel;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.data.network.model.UserUpdateModel;
import ru.dorvelin.domain.model.FirebaseToken;
import ru.dorvelin.domain.model.FirebaseTokenPair;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserUpdate;

@SuppressWarnings("ALL")
public final class SessionFactory implements a {
    /**
     * Supplies the TokenStorage passed as the first UserRepository argument.
     */
    public final a<TokenStorage> databaseProvider;
    /**
     * Supplies the SchedulerProvider passed as the second UserRepository argument.
     */
    public final a<SchedulerProvider> preferencesProvider;
    public final a<Mapper<UserModel, User>> userMapperProvider;
    public final a<Mapper<UserUpdate, UserUpdateModel>> userUpdateMapperProvider;
    public final a<Mapper<FirebaseTokenPair, FirebaseTokenPairModel>> firebaseTokenPairMapperProvider;
    public final a<Mapper<FirebaseToken, FirebaseTokenModel>> firebaseTokenMapperProvider;
    public final a<CommonNetwork> commonNetworkProvider;
    public final a<AuthNetwork> authNetworkProvider;
    public final a<User> userProvider;

    /**
     * Stores the suppliers without calling get() on any of them.
     */
    public SessionFactory(a<TokenStorage> databaseProvider, a<SchedulerProvider> preferencesProvider, a<Mapper<UserModel, User>> userMapperProvider, a<Mapper<UserUpdate, UserUpdateModel>> userUpdateMapperProvider, a<Mapper<FirebaseTokenPair, FirebaseTokenPairModel>> firebaseTokenPairMapperProvider, a<Mapper<FirebaseToken, FirebaseTokenModel>> firebaseTokenMapperProvider, a<CommonNetwork> commonNetworkProvider, a<AuthNetwork> authNetworkProvider, a<User> userProvider) {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.userMapperProvider = userMapperProvider;
        this.userUpdateMapperProvider = userUpdateMapperProvider;
        this.firebaseTokenPairMapperProvider = firebaseTokenPairMapperProvider;
        this.firebaseTokenMapperProvider = firebaseTokenMapperProvider;
        this.commonNetworkProvider = commonNetworkProvider;
        this.authNetworkProvider = authNetworkProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the UserRepository constructor: storage, scheduler, the user,
        // user-update, token-pair and token mappers, the common and auth network clients, then the
        // User. Whether repeated calls share objects depends on what each supplier returns.
        return new UserRepository(databaseProvider.get(), preferencesProvider.get(), userMapperProvider.get(), userUpdateMapperProvider.get(), firebaseTokenPairMapperProvider.get(), firebaseTokenMapperProvider.get(), commonNetworkProvider.get(), authNetworkProvider.get(), userProvider.get());
    }
}
