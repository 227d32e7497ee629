/*
 * Wraps a single video address, read by Gson from the key url. The constructor or the nested
 * builder creates it, and equals and hashCode depend on that one string alone.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class RemoteVideoModel {
    @SerializedName("url")
    private String url;

    public RemoteVideoModel(String url) {
        this.url = url;
    }

    public static RemoteVideoModelBuilder builder() {
        return new RemoteVideoModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof RemoteVideoModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RemoteVideoModel)) return false;
        final RemoteVideoModel other = (RemoteVideoModel) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        // Equal when both addresses are null or the strings are equal.
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        return true;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * With one field the result is 59 plus the string's hash, or 59+43=102 when url is null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        return result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toString() {
        return "RemoteVideoModel(url=" + this.getUrl() + ")";
    }

    /**
     * Calling build() without url(...) gives a video whose url is null.
     */
    public static class RemoteVideoModelBuilder {
        private String url;

        public RemoteVideoModelBuilder() {
        }

        public RemoteVideoModel build() {
            return new RemoteVideoModel(this.url);
        }

        public String toString() {
            return "RemoteVideoModel.RemoteVideoModelBuilder(url=" + this.url + ")";
        }

        public RemoteVideoModelBuilder url(String url) {
            this.url = url;
            return this;
        }
    }
}
