// Stands in for Glide's MultiTransformation under its obfuscated name: it is the real one.
package c.i.a.l;

import com.bumptech.glide.load.MultiTransformation;

public class m_2<T> extends MultiTransformation<T> implements s_2<T> {
    @SafeVarargs
    public m_2(s_2<T>... transformations) {
        super(transformations);
    }
}
