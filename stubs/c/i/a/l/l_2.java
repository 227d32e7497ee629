// Stands in for Glide's Key under its obfuscated name: it is the real one.
package c.i.a.l;

import com.bumptech.glide.load.Key;

public interface l_2 extends Key {
}
