// Stand-in for DynamicLinkData (not served): c_4 is the deep link.
package c.p.c.o.d;

public class a {

    public final String c_4;

    public a(String deepLink) {
        this.c_4 = deepLink;
    }
}
