/*
 * Pairs a Firebase token with a platform string for JSON under the token and type keys, with
 * Lombok accessors and a one-step builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
public class FirebaseTokenModel {

    @SerializedName("token")
    private String firebaseToken;

    @SerializedName("type")
    private String platform;

    @Builder
    public FirebaseTokenModel(String firebaseToken, String platform) {
        this.firebaseToken = firebaseToken;
        this.platform = platform;
    }

}
