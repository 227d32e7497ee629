package app.billing.client;

import android.content.Context;

/**
 * Holds the purchases listener that results from the buy screen go to (missing from the first
 * commit; the client reads it as dispatcher.holder.listener).
 */
public class ResponseDispatcher {
    public final Context context;
    public final Holder holder;

    public ResponseDispatcher(Context context, c.e.a.a.d listener) {
        this.context = context;
        this.holder = new Holder(listener);
    }

    public static class Holder {
        public final c.e.a.a.d listener;

        public Holder(c.e.a.a.d listener) {
            this.listener = listener;
        }
    }
}
