// Stands in for Glide's Priority under its obfuscated name: wraps the real one.
package c.i.a;

import com.bumptech.glide.Priority;

public final class f_2 {
    public final Priority priority;

    public f_2(Priority priority) {
        this.priority = priority;
    }
}
