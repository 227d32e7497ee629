// Stands in for Glide's Transformation under its obfuscated name: it is the real one.
package c.i.a.l;

import com.bumptech.glide.load.Transformation;

public interface s_2<T> extends Transformation<T> {
}
