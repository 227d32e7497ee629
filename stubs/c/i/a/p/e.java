// Stands in for Glide's RequestListener under its obfuscated name: it is the real one.
package c.i.a.p;

import com.bumptech.glide.request.RequestListener;

public interface e<R> extends RequestListener<R> {
}
