/*
 * run() passes the shared ClearAllRealmTransaction to Q on a k.d.o_2 instance obtained from R().
 */
package app.data;

import k.c.z.a;

public final class ClearCacheAction implements a {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

    public final void run() {
        k.d.o_2.R().Q(ClearAllRealmTransaction.INSTANCE);
    }
}
