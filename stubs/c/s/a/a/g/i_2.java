// Stand-in for a step of RxPaparazzo's pipeline (not served): the file of a picked uri.
package c.s.a.a.g;

import android.net.Uri;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class i_2 implements Function<Uri, ObservableSource<File>> {

    public final p_2 pipeline;

    public i_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public ObservableSource<File> apply(Uri uri) throws Exception {
        return Observable.just(pipeline.toFile(uri));
    }
}
