// Stand-in for RxPaparazzo's single-file builder (not served).
package c.s.a.a;

import android.app.Activity;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class c_2<T> extends a<T> {

    public c_2(Activity activity) {
        super(activity);
    }

    /**
     * usingCamera: no camera here, so the photo is an image made on the spot; it is cropped when
     * the config asks and handed back as the response's file.
     */
    public Observable<c.s.a.a.d.e> a() {
        final c.s.a.a.g.p_2 pipeline = a.c;
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return c.s.a.a.e.m_2.writeImage(pipeline.c, "photo");
            }
        }).flatMap(new c.s.a.a.g.h_2(pipeline))
                .map(new c.s.a.a.g.g_2(pipeline))
                .compose(new c.s.a.a.g.q_2(pipeline));
    }
}
