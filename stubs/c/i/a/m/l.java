// Stands in for Glide's RequestManagerRetriever (the field c.i.a.c_2.g): wraps the real one.
package c.i.a.m;

import android.app.Activity;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class l {
    public final RequestManagerRetriever retriever;

    public l(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    /** get(Activity). */
    public RequestManager h(Activity activity) {
        return retriever.get(activity);
    }
}
