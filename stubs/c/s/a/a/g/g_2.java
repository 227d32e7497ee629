// Stand-in for a step of RxPaparazzo's pipeline (not served): the file as FileData.
package c.s.a.a.g;

import java.io.File;

import io.reactivex.functions.Function;

public class g_2 implements Function<File, c.s.a.a.d.b> {

    public final p_2 pipeline;

    public g_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public c.s.a.a.d.b apply(File file) {
        return new c.s.a.a.d.b(file, "image/jpeg");
    }
}
