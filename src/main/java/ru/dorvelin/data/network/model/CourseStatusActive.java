/*
 * Names the two numeric courseStatus codes: ACTIVE is 10, ARCHIVE 9.
 */
package ru.dorvelin.data.network.model;

public enum CourseStatusActive {
    ACTIVE(10),
    ARCHIVE(9);

    public final int status;

    CourseStatusActive(int status) {
        this.status = status;
    }
}
