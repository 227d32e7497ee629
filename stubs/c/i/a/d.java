// Stands in for Glide's GlideBuilder under its obfuscated name: holds what the app's module sets
// (e, the disk cache); c.i.a.n.a copies it into the real GlideBuilder.
package c.i.a;

public class d {
    /** The disk cache factory. */
    public c.i.a.l.u.c0.h_2 e;
}
