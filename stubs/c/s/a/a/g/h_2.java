// Stand-in for a step of RxPaparazzo's pipeline (not served): crops the file when the config asks.
package c.s.a.a.g;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class h_2 implements Function<File, ObservableSource<File>> {

    public final p_2 pipeline;

    public h_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public ObservableSource<File> apply(File file) {
        return Observable.just(pipeline.h.c ? pipeline.crop(file) : file);
    }
}
