// Stand-in for RxPaparazzo's component holder (not served): c is the picking pipeline.
package c.s.a.a;

public class f {

    public final c.s.a.a.g.p_2 c;

    public f(c.s.a.a.g.p_2 pipeline) {
        this.c = pipeline;
    }
}
