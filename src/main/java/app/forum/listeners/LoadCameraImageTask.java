/*
 * Starts a single-image pick through the c.s.a.a.c_2 picker with the fragment's crop options and
 * feeds each result to AddImageConsumer on the main scheduler; source supplies the fragment.
 */
package app.forum.listeners;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class LoadCameraImageTask implements Runnable {

    /**
     * Forwarded to AddImageConsumer, where true picks dialogAttachedImages and false picks
     * attachedImages.
     */
    public final Boolean toAttachments;
    public final CameraStoragePermissionCallback source;

    public LoadCameraImageTask(CameraStoragePermissionCallback source, Boolean toAttachments) {
        this.source = source;
        this.toAttachments = toAttachments;
    }

    @Override
    public void run() {
        CameraStoragePermissionCallback action = source;
        ForumFragment fragment = action.fragment;

        final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        final c.s.a.a.a picker = new c.s.a.a.c_2<>(activity);
        final c.v.a.c_2 options = fragment.createCropOptions();

        // Both settings are made on picker.c_4 before a() is called on picker.b.
        picker.c_4.a = options;
        picker.c_4.c = true;

        ((c.s.a.a.c_2) picker.b).a()
                .subscribeOn(fragment.schedulerProvider.getIoScheduler())
                .observeOn(fragment.schedulerProvider.getMainScheduler())
                .doOnNext(new AddImageConsumer(fragment, toAttachments))
                .onErrorResumeNext(k.c.l_2.empty())
                .subscribe();
    }
}
