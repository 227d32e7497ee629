/*
 * Describes a remote image as a numeric id plus an address string that Gson reads from the key
 * file. The two-argument constructor and the nested builder create instances, and equals and
 * hashCode combine the id with the address.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class RemoteImageModel {
    /**
     * There is no annotation, so under Gson's default field naming this maps to the key id.
     */
    private long id;
    /**
     * The JSON key file is stored as url, and the getter and builder use that name.
     */
    @SerializedName("file")
    private String url;

    public RemoteImageModel(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public static RemoteImageModelBuilder builder() {
        return new RemoteImageModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof RemoteImageModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RemoteImageModel)) return false;
        final RemoteImageModel other = (RemoteImageModel) o;
        if (!other.canEqual((Object) this)) return false;
        // The primitive id is compared first. The address check below treats two nulls as equal.
        if (this.getId() != other.getId()) return false;
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        return true;
    }

    public long getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $id = this.getId();
        // The id is folded from 64 to 32 bits by XOR-ing its halves, and a null url adds 43. For
        // id=0 and a null url the steps give 1*59+0=59, then 59*59+43=3524.
        result = result * PRIME + (int) ($id >>> 32 ^ $id);
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        return result;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toString() {
        return "RemoteImageModel(id=" + this.getId() + ", url=" + this.getUrl() + ")";
    }

    /**
     * Unset fields give id 0 and a null url.
     */
    public static class RemoteImageModelBuilder {
        private long id;
        private String url;

        public RemoteImageModelBuilder() {
        }

        public RemoteImageModel build() {
            return new RemoteImageModel(this.id, this.url);
        }

        public RemoteImageModelBuilder id(long id) {
            this.id = id;
            return this;
        }

        public String toString() {
            return "RemoteImageModel.RemoteImageModelBuilder(id=" + this.id + ", url=" + this.url + ")";
        }

        public RemoteImageModelBuilder url(String url) {
            this.url = url;
            return this;
        }
    }
}
