/*
 * Implements AuthApi: sign-in by phone token, by VK, Facebook and Google, sign-out, user reads and
 * updates, push settings and Firebase token registration. The login calls go to CommonNetwork and
 * the rest go to AuthNetwork. Each login passes a function built from this repository to d and
 * then registers the Firebase token held in preferences. updateUser copies its mapped result into
 * the injected currentUser through UserUpdateConsumer. Token and flag state lives in the
 * TokenStorage preferences, which helper classes reach through the public preferences field.
 */
package app.data;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.File;
import java.net.URI;
import java.util.Objects;
import java.util.Random;

import k.c.a0.e.f.i_2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.CommonNetwork;
import ru.dorvelin.data.network.model.AccessTokenModel;
import ru.dorvelin.data.network.model.FirebaseTokenModel;
import ru.dorvelin.data.network.model.FirebaseTokenPairModel;
import ru.dorvelin.data.network.model.PushEnabledModel;
import ru.dorvelin.data.network.model.SocialAuthModel;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.data.network.model.UserUpdateModel;
import ru.dorvelin.domain.model.AuthResult;
import ru.dorvelin.domain.model.FirebaseToken;
import ru.dorvelin.domain.model.FirebaseTokenPair;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserUpdate;

import app.api.AuthApi;
import app.common.Mapper;
import app.common.SchedulerProvider;
import app.network.token.TokenStorage;

public class UserRepository implements AuthApi {

    /**
     * With one entry, nextInt(avatarColors.length) is nextInt(1) and always picks index 0. Adding
     * colours widens the random choice with no other change.
     */
    public static final int[] avatarColors = new int[]{Color.parseColor("#F12948")};
    public final TokenStorage preferences;
    public final SchedulerProvider schedulers;
    public final Mapper<UserModel, User> userMapper;
    public final Mapper<UserUpdate, UserUpdateModel> userUpdateMapper;
    public final Mapper<FirebaseTokenPair, FirebaseTokenPairModel> firebaseTokenPairMapper;
    public final Mapper<FirebaseToken, FirebaseTokenModel> firebaseTokenMapper;
    public final CommonNetwork commonNetwork;
    public final AuthNetwork authNetwork;
    /**
     * The field is final, so updates change this object's contents through copyFrom rather than
     * replacing it.
     */
    public final User currentUser;

    public UserRepository(final TokenStorage preferences, final SchedulerProvider schedulers,
                          final Mapper<UserModel, User> userMapper,
                          final Mapper<UserUpdate, UserUpdateModel> userUpdateMapper,
                          final Mapper<FirebaseTokenPair, FirebaseTokenPairModel> firebaseTokenPairMapper,
                          final Mapper<FirebaseToken, FirebaseTokenModel> firebaseTokenMapper,
                          final CommonNetwork commonNetwork,
                          final AuthNetwork authNetwork,
                          final User currentUser) {
        this.preferences = preferences;
        this.schedulers = schedulers;
        this.userMapper = userMapper;
        this.userUpdateMapper = userUpdateMapper;
        this.firebaseTokenPairMapper = firebaseTokenPairMapper;
        this.firebaseTokenMapper = firebaseTokenMapper;
        this.commonNetwork = commonNetwork;
        this.authNetwork = authNetwork;
        this.currentUser = currentUser;
    }

    /**
     * updateFirebaseTokens is called while the chain is being built, so the Firebase token is read
     * from preferences at that moment, not after the login response. Only newFirebaseToken is set
     * in the pair.
     */
    @Override
    public k.c.b signIn(String token) {
        return commonNetwork.loginByPhone(AccessTokenModel.builder()
                .token(token)
                .build())
                .i(schedulers.getIoScheduler())
                .d(new SaveAccessTokenFunction(this))
                .c(updateFirebaseTokens(FirebaseTokenPair.builder()
                        .newFirebaseToken(preferences.getFirebaseToken().get())
                        .build()))
                .h(schedulers.getIoScheduler());
    }


    @Override
    public k.c.b unregisterFirebaseToken(FirebaseToken fbToken) {
        // firebaseTokenMapper.map runs before the request exists, so a mapping error is thrown
        // from this method. A null logout result fails at requireNonNull.
        k.c.b logout = authNetwork.logout(firebaseTokenMapper.map(fbToken));
        Objects.requireNonNull(logout);
        k.c.z.g_2<Object> noOpConsumer = k.c.a0.b.a.d;
        k.c.z.a noOpAction = k.c.a0.b.a.c_4;
        // no-op callbacks except for ClearCacheAction
        return new k.c.a0.e.a.f_2(logout, noOpConsumer, noOpConsumer, ClearCacheAction.INSTANCE,
                noOpAction, noOpAction, noOpAction)
                .h(schedulers.getIoScheduler());
    }

    /**
     * Both the social token and the user id are sent. As in signIn, the Firebase token is read
     * from preferences when this method is called.
     */
    @Override
    public k.c.b loginByVk(AuthResult authResult) {
        return commonNetwork.loginByVk(SocialAuthModel
                .builder()
                .accessToken(authResult.getToken())
                .userId(authResult.getUserId())
                .build())
                .i(schedulers.getIoScheduler())
                .d(new SaveRefreshTokenFunction(this))
                .c(updateFirebaseTokens(FirebaseTokenPair.builder()
                        .newFirebaseToken(preferences.getFirebaseToken().get())
                        .build()))
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<User> updateUser(UserUpdate update) {
        // A null avatar Uri becomes a null string, which TextUtils.isEmpty treats as empty, so the
        // update falls to the plain branch.
        String uri = update.getAvatarUri() != null ? update.getAvatarUri().toString() : null;
        k.c.u_2<UserModel> updateUserResult;
        // Deleting takes priority over a new file: with isDeleteAvatar set, any avatar Uri is
        // ignored.
        if (update.isDeleteAvatar()) {
            k.c.b deleteAvatar = authNetwork.deleteAvatar();
            k.c.u_2<UserModel> updateUserSingle = authNetwork.updateUser(userUpdateMapper.map(update));
            Objects.requireNonNull(deleteAvatar);
            Objects.requireNonNull(updateUserSingle, "next is null");
            updateUserResult = new k.c.a0.e.f.a<>(updateUserSingle, deleteAvatar);
        } else if (!TextUtils.isEmpty(uri) && uri.startsWith("file://")) {
            File file = new File(URI.create(uri));
            // The avatar is always labelled image/jpeg, whatever the file holds.
            RequestBody filePart = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", file.getName(), filePart);
            k.c.b uploadAvatar = authNetwork.uploadAvatar(part);
            k.c.u_2<UserModel> updateUserSingle = authNetwork.updateUser(userUpdateMapper.map(update));
            Objects.requireNonNull(uploadAvatar);
            Objects.requireNonNull(updateUserSingle, "next is null");
            updateUserResult = new k.c.a0.e.f.a<>(updateUserSingle, uploadAvatar);
        } else {
            updateUserResult = authNetwork.updateUser(userUpdateMapper.map(update));
        }
        // UserUpdateConsumer copies the mapped User into currentUser and then sets the avatar stub
        // colour.
        return updateUserResult
                .e(userMapper::map)
                .c(new UserUpdateConsumer(this))
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b setNotificationsEnabled(boolean enabled) {
        // The flag is sent as the string "true" or "false", not as a boolean.
        return authNetwork.setPushEnabled(PushEnabledModel.builder()
                .pushEnabled(String.valueOf(enabled))
                .build()
        ).h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b loginByFacebook(AuthResult authResult) {
        // This has the same shape as loginByVk, sending the token and the user id, but the save
        // step uses SaveFcmTokenFunction.
        return commonNetwork.loginByFacebook(SocialAuthModel
                .builder()
                .accessToken(authResult.getToken())
                .userId(authResult.getUserId())
                .build())
                .i(schedulers.getIoScheduler())
                .d(new SaveFcmTokenFunction(this))
                .c(updateFirebaseTokens(FirebaseTokenPair.builder()
                        .newFirebaseToken(preferences.getFirebaseToken().get())
                        .build()))
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<c.f.a.a<String>> getToken() {
        // TokenLoader reads the token inside its call(), not here.
        TokenLoader call = new TokenLoader(this);
        return new k.c.a0.e.f.h_2<c.f.a.a<String>>(call)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<User> getUser() {

        // The mapped user goes to UserSyncConsumer, which is built with this repository.
        return authNetwork.getUser()
                .e(userMapper::map)
                .c(new UserSyncConsumer(this))
                .i(schedulers.getIoScheduler());
    }


    @Override
    public k.c.b updateFirebaseTokens(FirebaseTokenPair tokenPair) {
        // The pair is mapped as soon as this method runs. The login methods call it with only
        // newFirebaseToken set.
        return authNetwork.registerFirebaseToken(firebaseTokenPairMapper.map(tokenPair))
                .h(schedulers.getIoScheduler());
    }


    @Override
    public k.c.b loginByGoogle(AuthResult authResult) {
        // Only the access token is sent, with no user id, unlike the VK and Facebook logins.
        // TokenSaveFunction stores the returned token as the JWT.
        return commonNetwork.loginByGoogle(SocialAuthModel
                .builder()
                .accessToken(authResult.getToken())
                .build())
                .i(schedulers.getIoScheduler())
                .d(new TokenSaveFunction(this))
                .c(updateFirebaseTokens(FirebaseTokenPair.builder()
                        .newFirebaseToken(preferences.getFirebaseToken().get())
                        .build()))
                .h(schedulers.getIoScheduler());
    }


    @Override
    public k.c.b signOut() {
        // Sign-out is handed to ResetSessionCallable with this repository. No network call is made
        // here.
        ResetSessionCallable runnable = new ResetSessionCallable(this);
        return new k.c.a0.e.a.d(runnable).h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<Boolean> isAuthorized() {
        // The flag is read when isAuthorized is called, not later. A null flag throws
        // NullPointerException with the message "item is null" from this method.
        Boolean loginDone = preferences.isLoginDone().get();
        Objects.requireNonNull(loginDone, "item is null");
        return new i_2<>(loginDone)
                .i(schedulers.getIoScheduler());
    }

    // picks a random stub color once and keeps it in the preferences
    public final void ensureAvatarColor() {
        // 0 marks "no colour stored", since it is also the default, so a colour is chosen only
        // when the stored value reads 0.
        int color = (int) preferences.store.getInteger("AVATAR_BACKGROUND_COLOR", 0).get();
        if (color == 0) {
            color = avatarColors[new Random(System.currentTimeMillis()).nextInt(avatarColors.length)];
            // The chosen colour is written back, so later calls read it instead of picking again.
            preferences.store.getInteger("AVATAR_BACKGROUND_COLOR", 0).set(color);
        }
        // currentUser gets the colour on every call, whether it was just picked or read back.
        currentUser.setAvatarStubColor(color);
    }

}
