/*
 * Runs a multi-image gallery pick through the c.s.a.a.b picker and its pipeline, then feeds the
 * result to AttachImagesConsumer on the main scheduler; source supplies the fragment and
 * toAttachments picks the target list.
 */
package app.forum.listeners;

import android.Manifest;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class PickGalleryImagesTask implements Runnable {

    public final Boolean toAttachments;
    public final StoragePermissionCallback source;

    public PickGalleryImagesTask(StoragePermissionCallback source, Boolean toAttachments) {
        this.source = source;
        this.toAttachments = toAttachments;
    }

    @Override
    public void run() {

        final StoragePermissionCallback action = source;
        final ForumFragment fragment = action.fragment;

        final androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        final c.s.a.a.a picker = new c.s.a.a.b<>(activity);
        final c.v.a.c_2 options = fragment.createCropOptions();

        // The crop options and picker.c_4.c are set on the picker before its builder and pipeline
        // are read.
        picker.c_4.a = options;
        picker.c_4.c = true;

        final c.s.a.a.a builder = (c.s.a.a.b) picker.b;
        // A MIME pattern that matches every image type.
        builder.c_4.e = "image/*";

        final c.s.a.a.g.p_2 pipeline = builder.a.c;
        final c.s.a.a.e.o_2 pickFiles = new c.s.a.a.e.o_2(pipeline.g, pipeline.h, pipeline.c);
        final c.s.a.a.e.i_2 permissions = pipeline.b;

        // The permission array is set before permissions.a() starts the chain, and it names both
        // external-storage permissions.
        permissions.b = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // concatMap keeps item order, and toList gathers every item into one list before map and
        // compose run.
        permissions
                .a()
                .flatMap(new c.s.a.a.g.f_2(pipeline, pickFiles))
                .flatMapIterable(new c.s.a.a.g.o_2(pipeline))
                .concatMap(new c.s.a.a.g.n_2(pipeline))
                .concatMap(new c.s.a.a.g.m_2(pipeline))
                .toList()
                .toObservable()
                .map(new c.s.a.a.g.l_2(pipeline))
                .compose(new c.s.a.a.g.q_2(pipeline))
                .subscribeOn(fragment.schedulerProvider.getIoScheduler())
                .observeOn(fragment.schedulerProvider.getMainScheduler())
                .doOnNext(new AttachImagesConsumer(fragment, toAttachments))
                .onErrorResumeNext(k.c.l_2.empty())
                .subscribe();
    }

}
