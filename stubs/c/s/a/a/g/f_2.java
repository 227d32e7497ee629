// Stand-in for a step of RxPaparazzo's pipeline (not served): once granted, picks the files.
package c.s.a.a.g;

import android.net.Uri;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class f_2 implements Function<Object, ObservableSource<List<Uri>>> {

    public final p_2 pipeline;
    public final c.s.a.a.e.o_2 request;

    public f_2(p_2 pipeline, c.s.a.a.e.o_2 request) {
        this.pipeline = pipeline;
        this.request = request;
    }

    @Override
    public ObservableSource<List<Uri>> apply(Object granted) {
        return request.a();
    }
}
