// Stands in for Glide's RequestOptions under its obfuscated name (see c.i.a.p.a).
package c.i.a.p;

public class f_2 extends a<f_2> {
}
