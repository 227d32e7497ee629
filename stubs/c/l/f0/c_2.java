// Stand-in for the Facebook SDK's DefaultAudience (obfuscated c.l.f0.c_2).
package c.l.f0;

public enum c_2 {
    NONE,
    ONLY_ME,
    FRIENDS,
    EVERYONE
}
