// Stand-in for RxPaparazzo's multiple-files pick (not served): picks one image made on the spot.
package c.s.a.a.e;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Always yields a one-item list holding a newly written 256 x 256 JPEG, where RxPaparazzo would
 * open a file picker.
 */
public class o_2 {

    public final Activity activity;
    public final c.s.a.a.d.a config;
    public final File folder;

    public o_2(Activity activity, c.s.a.a.d.a config, File folder) {
        this.activity = activity;
        this.config = config;
        this.folder = folder;
    }

    public Observable<List<Uri>> a() {
        return Observable.fromCallable(new Callable<List<Uri>>() {
            @Override
            public List<Uri> call() throws Exception {
                return Collections.singletonList(Uri.fromFile(m_2.writeImage(folder, "picked")));
            }
        });
    }
}
