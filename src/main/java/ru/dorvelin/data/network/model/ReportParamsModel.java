/*
 * Carries the single id sent when reporting a message, serialised by Gson under the key
 * comment_id. Instances come from the constructor or the nested builder, and equality and hashing
 * depend only on that id.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ReportParamsModel {
    /**
     * The JSON key is comment_id, while Java code calls it messageId, so a search by either name
     * finds only one side.
     */
    @SerializedName("comment_id")
    private long messageId;

    public ReportParamsModel(long messageId) {
        this.messageId = messageId;
    }

    public static ReportParamsModelBuilder builder() {
        return new ReportParamsModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof ReportParamsModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportParamsModel)) return false;
        final ReportParamsModel other = (ReportParamsModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getMessageId() != other.getMessageId()) return false;
        return true;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $messageId = this.getMessageId();
        // The long id is folded to an int by XOR-ing its halves, then added to 59. For messageId=5
        // the result is 64.
        result = result * PRIME + (int) ($messageId >>> 32 ^ $messageId);
        return result;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String toString() {
        return "ReportParamsModel(messageId=" + this.getMessageId() + ")";
    }

    /**
     * If messageId(...) is skipped, build() produces an id of 0.
     */
    public static class ReportParamsModelBuilder {
        private long messageId;

        public ReportParamsModelBuilder() {
        }

        public ReportParamsModel build() {
            return new ReportParamsModel(this.messageId);
        }

        public ReportParamsModelBuilder messageId(long messageId) {
            this.messageId = messageId;
            return this;
        }

        public String toString() {
            return "ReportParamsModel.ReportParamsModelBuilder(messageId=" + this.messageId + ")";
        }
    }
}
