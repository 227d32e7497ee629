/*
 * Course statuses, mapped from lowercase strings.
 */
package ru.dorvelin.domain.model;

/**
 * Статус курса
 */
public enum CourseStatus {

    NEW, PURCHASED, FREE, COMPLETED;

    /**
     * Matching is exact and case-sensitive, so "paid" gives PURCHASED, but null, "FREE" or any
     * unknown string gives NEW.
     */
    public static CourseStatus getValueFromString(String statusString) {
        if ("free".equals(statusString)) {
            return FREE;
        } else if ("paid".equals(statusString)) {
            return PURCHASED;
        } else if ("passed".equals(statusString)) {
            return COMPLETED;
        } else {
            return NEW;
        }
    }
}
