package app.html.tag;

import android.text.Editable;

import org.xml.sax.Attributes;

/**
 * The listener that HtmlTagFilter calls for each element (missing from the first commit): it
 * returns true when it has handled the tag itself, so the original handler never sees it.
 * Attributes are null for end tags.
 */
public interface CustomTagInterceptor extends TagInterceptor {

    boolean interceptTag(boolean opening, String tag, Editable output, Attributes attributes);
}
