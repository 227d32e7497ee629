// Stand-in for the Facebook SDK's LoginBehavior (obfuscated c.l.f0.o_2).
package c.l.f0;

public enum o_2 {
    NATIVE_WITH_FALLBACK,
    NATIVE_ONLY,
    WEB_ONLY
}
