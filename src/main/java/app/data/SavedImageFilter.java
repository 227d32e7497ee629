/*
 * Accepts RemoteImages whose id is not -1, the exact complement of UnsavedImageFilter; a null id
 * throws on unboxing.
 */
package app.data;

import ru.dorvelin.domain.model.RemoteImage;

public final class SavedImageFilter implements c.f.a.c.d {
    public static final SavedImageFilter INSTANCE = new SavedImageFilter();

    public final boolean a(Object obj) {
        RemoteImage remoteImage = (RemoteImage) obj;
        return remoteImage.getId().longValue() != -1L;
    }
}
