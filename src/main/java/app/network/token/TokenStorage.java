package app.network.token;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Класс для простого сохранения более-менее важных данных в {@link SharedPreferences}.
 * Секретные данные нужно сохранять в {@link androidx.security.crypto.EncryptedSharedPreferences}
 * или еще как-нибудь безопаснее
 */
public class TokenStorage {

    /**
     * Хранилище настроек, для сохранения данных в {@link android.content.SharedPreferences}
     */
    public final RxSharedPreferences store;

    /**
     * @param store хранилище преференсов
     */
    public TokenStorage(RxSharedPreferences store) {
        this.store = store;
    }

    /**
     * Токен для работы с серверной частью
     * @return обертка для удобной работы с {@link SharedPreferences}
     */
    public Preference<String> getJwtToken() {
        // All callers share the JWT_TOKEN key: AuthHeaderInterceptor reads it and AuthInterceptor
        // deletes it on a 401.
        return this.store.getString("JWT_TOKEN");
    }

    /**
     * Токен firebase
     * @return обертка для удобной работы с {@link SharedPreferences}
     */
    public Preference<String> getFirebaseToken() {
        // FirebaseTokenUpdater reads the previous value here before it overwrites it with the new
        // token.
        return this.store.getString("FIREBASE_TOKEN");
    }

    /**
     * Признак завершения логина
     * @return обертка для удобной работы с {@link SharedPreferences}
     */
    public Preference<Boolean> isLoginDone() {
        // Defaults to false until something stores a value.
        return this.store.getBoolean("LOGIN_DONE", false);
    }

    /**
     * Счетчик запусков приложения между которыми будет показан диалог с просьбой об оценке приложения
     * @return обертка для удобной работы с {@link SharedPreferences}
     */
    public Preference<Integer> getLaunchCountForRateDialog() {
        // Defaults to 5 when nothing has been stored yet.
        return this.store.getInteger("LAUNCH_COUNT_FOR_RATE_DIALOG", 5);
    }
}
