/*
 * Receives the outcome of an avatar image load on the profile edit screen. On success the bitmap
 * goes to setAvatar, and a second request for the same uri is built with 500, 500 and three
 * objects, the last made from the colorPhotoFilter color, then sent into
 * imageViewAvatarBackground. On failure the avatar is set to null.
 */
package app.ui.fragment.profileedit.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c.i.a.p.i.c_2;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public class AvatarLoadTarget extends c_2 {
    public final ProfileEditFragment fragment;
    public final Uri uri;

    public AvatarLoadTarget(ProfileEditFragment fragment, Uri uri) {
        super();
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void b(Object arg1, c.i.a.p.j.b arg2) {
        // The cast assumes the loaded result is a Bitmap; any other type throws
        // ClassCastException.
        Bitmap bm = (Bitmap) arg1;

        fragment.setAvatar(bm);

        k.c.d0.a.T(fragment)
                .u(uri)
                .Q(500, 500)
                .S(
                        new c.i.a.l.w.d.i_2(),
                        new m.a.a.a.b(),
                        new m.a.a.a.c_2(
                                g.i.d.a.b(fragment.requireContext(), R.color.colorPhotoFilter)
                        )
                )
                .H(fragment.imageViewAvatarBackground);
    }

    @Override
    public void c(Drawable errorDrawable) {
        // A failed load only clears the avatar; imageViewAvatarBackground is not touched here.
        fragment.setAvatar(null);
    }

    @Override
    public void h(Drawable placeholder) {}
}
