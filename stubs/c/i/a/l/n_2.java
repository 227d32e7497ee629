// Stands in for Glide's Option under its obfuscated name: wraps the real one.
package c.i.a.l;

import com.bumptech.glide.load.Option;

public final class n_2<T> {
    public final Option<T> option;

    public n_2(Option<T> option) {
        this.option = option;
    }
}
