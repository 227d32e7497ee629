// Stand-in for RxRelay's ReplayRelay under its obfuscated name c.r.a.c_2: an Observable stand-in
// over a real com.jakewharton.rxrelay2.ReplayRelay; c_3 stands for its size-bound buffer (the
// relay replays the last n values); b pushes a value.
package c.r.a;

import com.jakewharton.rxrelay2.ReplayRelay;

import k.c.l_2;

public final class c_2<T> extends l_2<T> {
    public final ReplayRelay<T> relay;

    public c_2(c_3<T> buffer) {
        this(ReplayRelay.<T>createWithSize(buffer.maxSize));
    }

    private c_2(ReplayRelay<T> relay) {
        super(relay);
        this.relay = relay;
    }

    /** accept */
    public void b(T value) {
        relay.accept(value);
    }

    public static final class c_3<T> {
        public final int maxSize;

        public c_3(int maxSize) {
            this.maxSize = maxSize;
        }
    }
}
