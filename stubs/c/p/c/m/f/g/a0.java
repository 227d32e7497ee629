// Stand-in for CrashlyticsCore (not served): holds the controller f.
package c.p.c.m.f.g;

public class a0 {

    public final r_2 f = new r_2();
}
