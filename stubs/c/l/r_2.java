// Stand-in for the Facebook SDK's LoggingBehavior (obfuscated c.l.r_2).
package c.l;

public enum r_2 {
    REQUESTS,
    APP_EVENTS,
    DEVELOPER_ERRORS
}
