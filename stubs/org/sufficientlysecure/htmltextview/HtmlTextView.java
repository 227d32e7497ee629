// Stand-in for HtmlTextView: a TextView that shows HTML rendered by android.text.Html, its links
// clickable.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML; null shows nothing. */
    public void setHtml(String html) {
        if (html == null) {
            setText("");
            return;
        }
        Spanned text = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        // Html ends paragraphs with line breaks; trailing ones would only add blank lines.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        // The movement method first, so the text goes through the view's Spannable.Factory.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text.subSequence(0, end));
    }
}
