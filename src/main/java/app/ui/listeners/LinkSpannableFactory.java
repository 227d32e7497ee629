/*
 * Builds the Spannable for a message's text. Each URLSpan in it is swapped for a LinkClickSpan
 * tied to this row and to the message's current hashtag listener, so link and hashtag taps follow
 * LinkClickSpan's rules.
 */
package app.ui.listeners;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;

import java.util.Objects;

import ru.dorvelin.app.ui.item.MessageItem;

public class LinkSpannableFactory extends Spannable.Factory {

    public final MessageItem.ViewHolder viewHolder;
    public final MessageItem messageItem;

    public LinkSpannableFactory(MessageItem.ViewHolder viewHolder, MessageItem messageItem) {
        this.viewHolder = viewHolder;
        this.messageItem = messageItem;
    }

    @Override // android.text.Spannable.Factory
    public Spannable newSpannable(CharSequence charSequence) {
        Spannable spannableString = new SpannableString(charSequence);
        // Replace every URL span with a span that handles hashtags and links
        for (URLSpan urlSpan : spannableString.getSpans(0, spannableString.length(), URLSpan.class)) {
            MessageItem.ViewHolder viewHolder = this.viewHolder;
            MessageItem.StringListener stringListener = this.messageItem.hashtagListener;
            Objects.requireNonNull(viewHolder);
            // Start, end and flags are read from the old span while it is still attached. Removing
            // it first would make getSpanStart and getSpanEnd return -1.
            spannableString.setSpan(new LinkClickSpan(viewHolder, urlSpan, stringListener), spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), spannableString.getSpanFlags(urlSpan));
            spannableString.removeSpan(urlSpan);
        }
        return spannableString;
    }
}
