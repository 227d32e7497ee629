// Stands in for Glide's RequestTracker under its obfuscated name (the real RequestManager keeps
// its own tracker).
package c.i.a.m;

import com.bumptech.glide.manager.RequestTracker;

public class n_2 extends RequestTracker {
}
