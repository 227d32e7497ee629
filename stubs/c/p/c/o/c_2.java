// Stand-in for PendingDynamicLinkData (not served): the link an intent was opened with.
package c.p.c.o;

public class c_2 {

    public final c.p.c.o.d.a a;

    public c_2(c.p.c.o.d.a data) {
        this.a = data;
    }
}
