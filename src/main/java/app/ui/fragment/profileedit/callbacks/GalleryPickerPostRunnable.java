/*
 * Runs after a storage permission grant. It configures a c_2 picker builder with the fragment's
 * crop options and an image MIME filter, sets read and write external storage permissions, chains
 * the permission step through j_2, i_2, h_2, g_2 and q_2, and hands the resulting stream to
 * fragment.observeUpdate.
 */
package app.ui.fragment.profileedit.callbacks;

import android.Manifest;

import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class GalleryPickerPostRunnable implements Runnable {
    public final StoragePermissionCallback callback;

    @Override
    public final void run() {
        ProfileEditFragment fragment = this.callback.fragment;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.s.a.a.a builder = new c.s.a.a.c_2<>(activity);
        c.v.a.c_2 options = fragment.createCropOptions();
        c.s.a.a.d.a config = builder.c_4;
        config.a = options;
        config.c = true;
        // The builder's b is cast to c_2 and gets its own config; the cast throws
        // ClassCastException if b holds another type.
        c.s.a.a.a single = (c.s.a.a.c_2) builder.b;
        c.s.a.a.d.a singleConfig = single.c_4;
        // A MIME pattern that matches any image type, such as image/png or image/jpeg.
        singleConfig.e = "image/*";
        singleConfig.d = true;
        c.s.a.a.g.p_2 pipeline = single.a.c;
        c.s.a.a.e.m_2 request = new c.s.a.a.e.m_2(pipeline.g, pipeline.h, pipeline.c);
        c.s.a.a.e.i_2 permissions = pipeline.b;
        // Both storage permissions are set on the object whose a() starts the chain below.
        permissions.b = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        fragment.observeUpdate(permissions.a().flatMap(new c.s.a.a.g.j_2(pipeline, request)).flatMap(new c.s.a.a.g.i_2(pipeline))
                .flatMap(new c.s.a.a.g.h_2(pipeline)).map(new c.s.a.a.g.g_2(pipeline)).compose(new c.s.a.a.g.q_2(pipeline)));
    }

    public GalleryPickerPostRunnable(StoragePermissionCallback storagePermissionCallback) {
        this.callback = storagePermissionCallback;
    }
}
