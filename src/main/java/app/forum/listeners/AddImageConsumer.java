/*
 * Adds one picked file to one of the fragment's two image lists as a RemoteImage, then refreshes
 * the matching indicator; LoadCameraImageTask hands it each picked result.
 */
package app.forum.listeners;

import android.app.Activity;
import android.net.Uri;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.RemoteImage;

public final class AddImageConsumer implements k.c.z.g_2 {

    public final ForumFragment fragment;
    public final Boolean append;

    public AddImageConsumer(ForumFragment fragment, Boolean append) {
        this.fragment = fragment;
        this.append = append;
    }

    @Override
    public void b(Object o) {
        final ForumFragment fragment = this.fragment;
        final Boolean toAttachments = this.append;
        final c.s.a.a.d.e result = (c.s.a.a.d.e) o;

        // Returns without changing either list unless result.c equals Activity.RESULT_OK.
        if (result.c != Activity.RESULT_OK) return;

        final RemoteImage photo;

        photo = RemoteImage.builder()
                .id(-1L)
                .url(Uri.fromFile(((c.s.a.a.d.b) result.b).b).toString())
                .build();

        if (toAttachments) {
            fragment.dialogAttachedImages.add(photo);
            fragment.updateImageIndicator();
        } else {
            fragment.attachedImages.add(photo);
            fragment.updateAttachIndicator();
        }
    }

}
