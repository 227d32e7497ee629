/*
 * Its a() builds a new PurchaseView on every call.
 */
package app.presentation;

public class PurchaseApplication extends c.g.a.k_2 {
    
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new PurchaseView();
    }
}
