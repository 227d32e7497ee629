// Stand-in for the Facebook SDK's CallbackManager (obfuscated c.l.f_2).
package c.l;

public interface f_2 {
}
