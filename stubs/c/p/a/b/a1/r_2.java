// Stand-in for ExoPlayer 2's DefaultLoadErrorHandlingPolicy (obfuscated c.p.a.b.a1.r_2): the
// stand-in source does not retry, a failed load is a source error.
package c.p.a.b.a1;

public class r_2 {
}
