// Stand-in for ExoPlayer 2's DefaultAllocator (obfuscated c.p.a.b.a1.l_2).
package c.p.a.b.a1;

public class l_2 {
    public final boolean trimOnReset;
    public final int individualAllocationSize;

    public l_2(boolean trimOnReset, int individualAllocationSize) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }
}
