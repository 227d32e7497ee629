/*
 * Converts a multi-file pick result into RemoteImages and appends them all to one of the
 * fragment's image lists; PickGalleryImagesTask subscribes it at the end of its gallery pipeline.
 */
package app.forum.listeners;

import android.app.Activity;

import java.util.ArrayList;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class AttachImagesConsumer implements k.c.z.g_2 {

    public final ForumFragment fragment;
    public final Boolean append;

    public AttachImagesConsumer(ForumFragment fragment, Boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void b(Object o) {
        final ForumFragment fragment = this.fragment;
        final Boolean toAttachments = this.append;
        final c.s.a.a.d.e result = (c.s.a.a.d.e) o;

        // Returns with no change unless result.c equals Activity.RESULT_OK.
        if (result.c != Activity.RESULT_OK) return;

        // picked files -> uris -> remote images
        final c.f.a.b stream = c.f.a.b.l((Iterable) result.b);
        // Each element of result.b passes first through FileUriConverter.INSTANCE, then through
        // UriToRemoteImageMapper.INSTANCE, giving a RemoteImage with id -1L.
        final c.f.a.f.c_2 uris = new c.f.a.f.c_2<>(stream.b, FileUriConverter.INSTANCE);
        final c.f.a.f.c_2 images = new c.f.a.f.c_2<>(uris, UriToRemoteImageMapper.INSTANCE);

        ArrayList photos = new ArrayList<>();
        while (images.hasNext()) {
            photos.add(images.next());
        }

        // An empty selection adds nothing but still refreshes the chosen indicator.
        if (toAttachments) {
            fragment.dialogAttachedImages.addAll(photos);
            fragment.updateImageIndicator();
        } else {
            fragment.attachedImages.addAll(photos);
            fragment.updateAttachIndicator();
        }
    }

}
