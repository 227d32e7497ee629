/*
 * Plain enum with no state; ordinal() and values() follow declaration order.
 */
package app.feed;

public enum MainSection {
    COURSES,
    EVENTS,
    FORUMS,
    PROFILE,
    PODCASTS
}
