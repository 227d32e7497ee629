// Stand-in for the VK SDK's VKAuthManager (obfuscated c.a.a.a.o.b); only its name is used, as a
// log tag.
package c.a.a.a.o;

public final class b {
    private b() {
    }
}
