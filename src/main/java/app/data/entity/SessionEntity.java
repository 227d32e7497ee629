/*
 * Realm-persisted session record made of a string key and two optional Long timestamps, an expiry
 * and a last update. The public no-argument constructor serves Realm. The full constructor fills
 * each field through its setter, so either timestamp may stay null.
 */
package app.data.entity;

import io.realm.RealmObject;

public class SessionEntity extends RealmObject {

    public String key;

    public Long expiresAt;

    public Long updatedAt;

    public SessionEntity() {
        // need for realm
    }

    /**
     * Arguments are stored as given, with no check that the key is non-null or that expiry follows
     * the update time.
     */
    public SessionEntity(String key, Long expiresAt,  Long updatedAt) {
        this.setKey(key);
        this.setExpiresAt(expiresAt);
        this.setUpdatedAt(updatedAt);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
