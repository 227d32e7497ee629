/*
 * Runs after a camera permission grant. It builds a c_2 picker from the fragment's activity, puts
 * the fragment's crop options into its config with flag c set, and passes the stream from
 * builder.b's a() to fragment.observeUpdate.
 */
package app.ui.fragment.profileedit.callbacks;

import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class PhotoPickerPostRunnable implements Runnable {
    public final CameraPermissionCallback callback;

    @Override
    public final void run() {
        ProfileEditFragment fragment = this.callback.fragment;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        c.s.a.a.a builder = new c.s.a.a.c_2<>(activity);
        c.v.a.c_2 options = fragment.createCropOptions();
        c.s.a.a.d.a config = builder.c_4;
        config.a = options;
        config.c = true;
        // The cast requires builder.b to be a c_2, otherwise ClassCastException is thrown.
        fragment.observeUpdate(((c.s.a.a.c_2) builder.b).a());
    }

    public PhotoPickerPostRunnable(CameraPermissionCallback cameraPermissionCallback) {
        this.callback = cameraPermissionCallback;
    }
}
