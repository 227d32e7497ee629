// Stand-in for a step of RxPaparazzo's pipeline (not served): the picked uris one by one.
package c.s.a.a.g;

import android.net.Uri;

import java.util.List;

import io.reactivex.functions.Function;

public class o_2 implements Function<List<Uri>, Iterable<Uri>> {

    public final p_2 pipeline;

    public o_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public Iterable<Uri> apply(List<Uri> uris) {
        return uris;
    }
}
