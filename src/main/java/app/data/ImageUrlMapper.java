/*
 * d casts its argument to RemoteImage and parses its URL string into an android Uri; any other
 * argument type throws ClassCastException.
 */
package app.data;

import android.net.Uri;

import ru.dorvelin.domain.model.RemoteImage;

public final class ImageUrlMapper implements c.f.a.c.b {
    public static final ImageUrlMapper INSTANCE = new ImageUrlMapper();

    public final Object d(Object obj) {
        RemoteImage remoteImage = (RemoteImage) obj;

        return Uri.parse(remoteImage.getUrl());
    }
}
