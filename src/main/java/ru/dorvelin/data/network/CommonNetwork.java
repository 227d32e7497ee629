/*
 * Retrofit declaration of the login calls. Each posts credentials as the body and returns a
 * TokenModel. Google, Facebook and VK share SocialAuthModel, while phone login sends an
 * AccessTokenModel.
 */
package ru.dorvelin.data.network;

import k.c.u_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.dorvelin.data.network.model.AccessTokenModel;
import ru.dorvelin.data.network.model.SocialAuthModel;
import ru.dorvelin.data.network.model.TokenModel;

public interface CommonNetwork {

    @POST("/v1/users/authGoogle")
    u_2<TokenModel> loginByGoogle(@Body SocialAuthModel model);

    @POST("/v1/users/authFb")
    u_2<TokenModel> loginByFacebook(@Body SocialAuthModel model);

    @POST("/v1/users/authVk")
    u_2<TokenModel> loginByVk(@Body SocialAuthModel model);

    @POST("/v1/users/login")
    u_2<TokenModel> loginByPhone(@Body AccessTokenModel token);
}
