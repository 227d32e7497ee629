/*
 * Lets a TagInterceptor see and swallow element events while Android's Html.fromHtml builds an
 * Editable. Html calls handleTag for tags it does not know. The first such call records the output
 * Editable and the reader's current ContentHandler, then puts this filter in that handler's place.
 * After that, start and end element events go to the interceptor first and reach the original
 * handler only when it declines them, while all other SAX events pass straight through.
 */
package app.html.tag;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Installs itself as the reader's content handler so that elements can be intercepted
 * before they reach the original handler.
 */
public class HtmlTagFilter implements ContentHandler, Html.TagHandler {
    /**
     * Must be a CustomTagInterceptor, since both element callbacks cast it to that type.
     */
    public TagInterceptor interceptor;
    public ContentHandler delegate;
    public Editable editable;

    public HtmlTagFilter(TagInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        delegate.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        delegate.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        delegate.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        delegate.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        delegate.endPrefixMapping(prefix);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // A true result means the interceptor took the tag, so the original handler never sees it.
        if (!((CustomTagInterceptor) interceptor).interceptTag(true, localName, editable, attributes)) {
            delegate.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (!((CustomTagInterceptor) interceptor).interceptTag(false, localName, editable, null)) {
            delegate.endElement(uri, localName, qName);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        delegate.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        delegate.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        delegate.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        delegate.skippedEntity(name);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first call acts, so editable and delegate stay fixed from then on. The unknown
        // tag that triggered this call was already being processed by the original handler, so
        // interception begins with the next event.
        if (delegate == null) {
            // set filter
            editable = output;
            delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }
}
