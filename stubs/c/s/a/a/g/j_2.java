// Stand-in for a step of RxPaparazzo's pipeline (not served): once granted, picks one file.
package c.s.a.a.g;

import android.net.Uri;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class j_2 implements Function<Object, ObservableSource<Uri>> {

    public final p_2 pipeline;
    public final c.s.a.a.e.m_2 request;

    public j_2(p_2 pipeline, c.s.a.a.e.m_2 request) {
        this.pipeline = pipeline;
        this.request = request;
    }

    @Override
    public ObservableSource<Uri> apply(Object granted) {
        return request.a();
    }
}
