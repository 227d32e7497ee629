/*
 * Accepts only RemoteImages whose id equals -1, the opposite of SavedImageFilter; a null id throws
 * on unboxing.
 */
package app.data;

import ru.dorvelin.domain.model.RemoteImage;

public final class UnsavedImageFilter implements c.f.a.c.d {
    public static final UnsavedImageFilter INSTANCE = new UnsavedImageFilter();

    public final boolean a(Object obj) {
        RemoteImage remoteImage = (RemoteImage) obj;
        return remoteImage.getId().longValue() == -1L;
    }
}
