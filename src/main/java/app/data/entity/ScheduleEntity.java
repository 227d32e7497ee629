/*
 * Realm-persisted record that pairs a numeric id with a start and an end time. Both times are
 * boxed Long values, so either may be null. The fields are public, but the three-argument
 * constructor sets them through the setters.
 */
package app.data.entity;

import io.realm.RealmObject;

public class ScheduleEntity extends RealmObject {

    public long id;

    public Long startTime;

    public Long endTime;

    public ScheduleEntity() {
        //needs by Realm
    }

    /**
     * Values pass straight to the setters unchanged, so null start or end times are kept as null.
     */
    public ScheduleEntity(long id, Long startTime, Long endTime) {
        this.setId(id);
        this.setStartTime(startTime);
        this.setEndTime(endTime);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
