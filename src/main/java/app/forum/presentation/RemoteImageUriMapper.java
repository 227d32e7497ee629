/*
 * Maps a RemoteImage to a Uri by parsing its URL string. It keeps no state, so one shared INSTANCE
 * serves every call.
 */
package app.forum.presentation;

import android.net.Uri;

import ru.dorvelin.domain.model.RemoteImage;

public final class RemoteImageUriMapper implements c.f.a.c.b {
    public static final RemoteImageUriMapper INSTANCE = new RemoteImageUriMapper();

    @Override public final Object d(Object obj) {
        return Uri.parse(((RemoteImage) obj).getUrl());
    }
}
