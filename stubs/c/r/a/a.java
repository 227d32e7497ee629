// Stand-in for RxRelay's PublishRelay under its obfuscated name c.r.a.a: an Observable stand-in over
// a real com.jakewharton.rxrelay2.PublishRelay; b (and the real name accept) pushes a value.
package c.r.a;

import com.jakewharton.rxrelay2.PublishRelay;

import k.c.l_2;

public final class a<T> extends l_2<T> {
    public final PublishRelay<T> relay;

    public a() {
        this(PublishRelay.<T>create());
    }

    private a(PublishRelay<T> relay) {
        super(relay);
        this.relay = relay;
    }

    /** accept */
    public void b(T value) {
        relay.accept(value);
    }

    public void accept(T value) {
        relay.accept(value);
    }
}
