// Stand-in for a step of RxPaparazzo's pipeline (not served): the picked data as a response
// with RESULT_OK.
package c.s.a.a.g;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class q_2 implements ObservableTransformer<Object, c.s.a.a.d.e> {

    public final p_2 pipeline;

    public q_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public ObservableSource<c.s.a.a.d.e> apply(Observable<Object> upstream) {
        return upstream.map(new Function<Object, c.s.a.a.d.e>() {
            @Override
            public c.s.a.a.d.e apply(Object data) {
                return new c.s.a.a.d.e<>(pipeline.g, data, Activity.RESULT_OK);
            }
        });
    }
}
