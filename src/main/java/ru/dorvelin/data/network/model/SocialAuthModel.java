/*
 * Holds the pair passed to a social-network login, an access token and a user id, which Gson maps
 * to the keys accessToken and userId. It is created through the two-argument constructor or the
 * nested builder, and equals and hashCode combine both strings. Either field may be null.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SocialAuthModel {
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("userId")

    private String userId;

    /**
     * The argument order is token first, then user id. The two are both Strings, so swapping them
     * still compiles.
     */
    public SocialAuthModel(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    public static SocialAuthModelBuilder builder() {
        return new SocialAuthModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof SocialAuthModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SocialAuthModel)) return false;
        final SocialAuthModel other = (SocialAuthModel) o;
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in the order token, then user id, and a mismatch on either returns
        // false. Null on both sides counts as a match.
        final Object this$accessToken = this.getAccessToken();
        final Object other$accessToken = other.getAccessToken();
        if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId))
            return false;
        return true;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getUserId() {
        return this.userId;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $accessToken = this.getAccessToken();
        // Null fields contribute 43 each, so with both null the steps give 102, then
        // 102*59+43=6061.
        result = result * PRIME + ($accessToken == null ? 43 : $accessToken.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String toString() {
        return "SocialAuthModel(accessToken=" + this.getAccessToken() + ", userId=" + this.getUserId() + ")";
    }

    /**
     * Each built object receives the builder's current strings, and any field left unset is null.
     */
    public static class SocialAuthModelBuilder {
        private String accessToken;
        private String userId;

        public SocialAuthModelBuilder() {
        }

        public SocialAuthModelBuilder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public SocialAuthModel build() {
            return new SocialAuthModel(this.accessToken, this.userId);
        }

        public String toString() {
            return "SocialAuthModel.SocialAuthModelBuilder(accessToken=" + this.accessToken + ", userId=" + this.userId + ")";
        }

        public SocialAuthModelBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
