/*
 * Clickable span that wraps a URLSpan and routes its link. A URL that starts with [TIP] goes to
 * the fragment's eventBus.showAlert with that prefix removed. Any other URL is wrapped in a
 * UrlIntentCommand and passed to errorHandler.e.
 */
package app.ui.course;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.navigation.screen.UrlIntentCommand;
import ru.dorvelin.app.ui.fragment.course.CourseFragment;

public class TipLinkSpan extends ClickableSpan {
    public final CourseFragment fragment;
    public final URLSpan span;

    public TipLinkSpan(final CourseFragment fragment, final URLSpan span) {
        this.fragment = fragment;
        this.span = span;
    }

    @Override
    public void onClick(final View widget) {
        final String url = span.getURL();
        // Links prefixed with [TIP] carry a tip id; all others are opened as URLs
        if (url.startsWith("[TIP]")) {
            // replaceFirst takes a regex, so the opening bracket is escaped, and for "[TIP]42" the
            // alert receives "42".
            fragment.eventBus.showAlert(url.replaceFirst("\\[TIP]", ""));
        } else {
            fragment.errorHandler.e(new UrlIntentCommand(url));
        }
    }
}
