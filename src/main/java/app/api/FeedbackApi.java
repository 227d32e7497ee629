/*
 * Declares a single call that submits free-text feedback as a k.c.b.
 */
package app.api;

public interface FeedbackApi {
    k.c.b sendFeedback(String text);
}
