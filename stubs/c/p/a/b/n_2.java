// Stand-in for ExoPlayer 2's BasePlayer (obfuscated c.p.a.b.n_2) and its ListenerHolder (n_2.a).
package c.p.a.b;

public abstract class n_2 {

    /** ListenerHolder: one registered event listener. */
    public static final class a {
        public final g0.a a;

        public a(g0.a listener) {
            this.a = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && ((a) other).a.equals(this.a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
