/*
 * Wraps one token string that Gson maps to the key token. It is created by the constructor or the
 * nested builder, and equals and hashCode compare just that string, treating null as a value of
 * its own.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class TokenModel {
    @SerializedName("token")
    private String token;

    public TokenModel(String token) {
        this.token = token;
    }

    public static TokenModelBuilder builder() {
        return new TokenModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof TokenModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TokenModel)) return false;
        final TokenModel other = (TokenModel) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        // Two null tokens are equal. A null on only one side returns false without calling equals
        // on null.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        return true;
    }

    public String getToken() {
        return this.token;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $token = this.getToken();
        // The result is 59 plus the token's hash, or 102 when the token is null.
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        return result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String toString() {
        return "TokenModel(token=" + this.getToken() + ")";
    }

    /**
     * If token(...) is not called, build() returns a model whose token is null.
     */
    public static class TokenModelBuilder {
        private String token;

        public TokenModelBuilder() {
        }

        public TokenModel build() {
            return new TokenModel(this.token);
        }

        public String toString() {
            return "TokenModel.TokenModelBuilder(token=" + this.token + ")";
        }

        public TokenModelBuilder token(String token) {
            this.token = token;
            return this;
        }
    }
}
