/*
 * Image load target for the profile fragment. On success it hands the bitmap and user to
 * setAvatar, then starts a second load of the same Uri into imageViewAvatarBackground. When c is
 * called, setAvatar receives a null bitmap instead.
 */
package app.ui.profile.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;
import ru.dorvelin.domain.model.User;

public class AvatarLoadTarget extends c.i.a.p.i.c_2 {
    public final ProfileFragment fragment;
    /**
     * Kept so the background load can request the same image again once the bitmap has arrived.
     */
    public final Uri imageUri;
    public final User user;

    @Override
    public void h(Drawable drawable) {
    }

    public AvatarLoadTarget(ProfileFragment profileFragment, User user2, Uri uri) {
        this.fragment = profileFragment;
        this.user = user2;
        this.imageUri = uri;
    }

    @Override
    public void b(Object obj, c.i.a.p.j.b transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The avatar is set before the background load is started.
        this.fragment.setAvatar(this.user, bitmap);
        // Also load the photo, transformed and tinted, into the background view
        k.c.d0.a.T(this.fragment).u(this.imageUri).Q(500, 500)
                .S(new c.i.a.l.w.d.i_2(), new m.a.a.a.b(),
                new m.a.a.a.c_2(g.i.d.a.b(this.fragment.requireContext(), R.color.colorPhotoFilter)))
                .H(this.fragment.imageViewAvatarBackground);
    }

    @Override
    public void c(Drawable drawable) {
        // Passes null in place of a bitmap, so setAvatar has to handle a missing image.
        this.fragment.setAvatar(this.user, null);
    }
}
