/*
 * Holds the list of token strings Gson reads from the key successTokens. Only the implicit
 * no-argument constructor exists, so the list stays null until Gson or setTokens fills it. equals
 * and hashCode depend on that list alone.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuccessTokensModel {
    /**
     * The JSON key successTokens is stored as tokens.
     */
    @SerializedName("successTokens")
    private List<String> tokens;

    public boolean canEqual(Object other) {
        return other instanceof SuccessTokensModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SuccessTokensModel)) return false;
        final SuccessTokensModel other = (SuccessTokensModel) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$tokens = this.getTokens();
        final Object other$tokens = other.getTokens();
        // The list's own equals decides this, so the order of the tokens matters, and two null
        // lists are equal.
        if (this$tokens == null ? other$tokens != null : !this$tokens.equals(other$tokens))
            return false;
        return true;
    }

    public List<String> getTokens() {
        return this.tokens;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tokens = this.getTokens();
        // A null list gives 59+43=102; otherwise the result is 59 plus the list's hash, which
        // changes whenever the list's contents change.
        result = result * PRIME + ($tokens == null ? 43 : $tokens.hashCode());
        return result;
    }

    public void setTokens(List<String> tokens) {
        this.tokens = tokens;
    }

    public String toString() {
        return "SuccessTokensModel(tokens=" + this.getTokens() + ")";
    }
}
