/*
 * Carries an old and a new Firebase token plus a platform string as JSON under old_token,
 * new_token and type. Lombok supplies accessors and a builder over the three-argument constructor.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
public class FirebaseTokenPairModel {

    @SerializedName("old_token")
    private String oldFirebaseToken;

    @SerializedName("new_token")
    private String newFirebaseToken;

    /**
     * Uses the same type key that FirebaseTokenModel uses for its platform.
     */
    @SerializedName("type")
    private String platform;

    @Builder
    public FirebaseTokenPairModel(String oldFirebaseToken, String newFirebaseToken, String platform) {
        this.oldFirebaseToken = oldFirebaseToken;
        this.newFirebaseToken = newFirebaseToken;
        this.platform = platform;
    }
}
