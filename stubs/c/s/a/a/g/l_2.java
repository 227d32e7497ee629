// Stand-in for a step of RxPaparazzo's pipeline (not served): the files as FileData.
package c.s.a.a.g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class l_2 implements Function<List<File>, List<c.s.a.a.d.b>> {

    public final p_2 pipeline;

    public l_2(p_2 pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public List<c.s.a.a.d.b> apply(List<File> files) {
        List<c.s.a.a.d.b> data = new ArrayList<>();
        for (File file : files) {
            data.add(new c.s.a.a.d.b(file, "image/jpeg"));
        }
        return data;
    }
}
