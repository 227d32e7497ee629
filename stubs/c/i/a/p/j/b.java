// Stands in for Glide's Transition under its obfuscated name. The app's targets ignore it, so
// c.i.a.p.i.c_2 passes null.
package c.i.a.p.j;

public interface b<R> {
}
