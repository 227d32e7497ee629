/*
 * Replaces the default behavior of one URLSpan in message text. URLs starting with the [HASHTAG]
 * marker go to the hashtag listener with the marker stripped. Every other URL is launched as an
 * intent from the row's context.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import ru.dorvelin.app.ui.item.MessageItem;

public class LinkClickSpan extends ClickableSpan {

    public final MessageItem.ViewHolder viewHolder;
    public final URLSpan urlSpan;
    public final MessageItem.StringListener hashtagListener;

    public LinkClickSpan(MessageItem.ViewHolder viewHolder, URLSpan urlSpan, MessageItem.StringListener hashtagListener) {
        this.viewHolder = viewHolder;
        this.urlSpan = urlSpan;
        this.hashtagListener = hashtagListener;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        String url = this.urlSpan.getURL();
        // The test is case-sensitive and matches only at the very start. For example,
        // "[HASHTAG]java" reaches the listener as "java".
        if (url.startsWith("[HASHTAG]")) {
            MessageItem.StringListener stringListener = this.hashtagListener;
            // With no hashtag listener, a hashtag click does nothing and never falls through to
            // the intent path.
            if (stringListener != null) {
                // The bracket is escaped because replaceFirst takes a regex, and only the first
                // marker is removed.
                stringListener.onSelected(url.replaceFirst("\\[HASHTAG]", ""));
                return;
            }
            return;
        }
        // Any other URL opens through an ACTION_VIEW intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            this.viewHolder.itemView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed activity handles this link; the click does nothing.
        }
    }
}
