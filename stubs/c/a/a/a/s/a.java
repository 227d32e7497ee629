// Stand-in for the VK SDK's VKRequest (obfuscated c.a.a.a.s.a): a named API method.
package c.a.a.a.s;

public class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}
