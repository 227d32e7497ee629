/*
 * Stateless converter, shared through INSTANCE, whose d() casts its input and wraps its b field in
 * a file Uri via Uri.fromFile.
 */
package app.forum.listeners;

import android.net.Uri;

public final class FileUriConverter implements c.f.a.c.b {
    public static final FileUriConverter INSTANCE = new FileUriConverter();

    @Override
    public final Object d(Object obj) {
        return Uri.fromFile(((c.s.a.a.d.b) obj).b);
    }
}
