/*
 * Maps a Uri to a RemoteImage with id -1L and the Uri's string as its url; AttachImagesConsumer
 * uses the shared INSTANCE.
 */
package app.forum.listeners;

import android.net.Uri;

import ru.dorvelin.domain.model.RemoteImage;

public final class UriToRemoteImageMapper implements c.f.a.c.b {

    public static final UriToRemoteImageMapper INSTANCE = new UriToRemoteImageMapper();

    @Override
    public Object d(Object o) {
        Uri uri = (Uri) o;
        return RemoteImage.builder().id(-1L).url(uri.toString()).build();
    }
}
