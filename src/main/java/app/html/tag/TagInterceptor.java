package app.html.tag;

/**
 * Listener for custom html tags.
 */
public interface TagInterceptor {
}
