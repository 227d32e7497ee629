/*
 * Routes a click to one of five actions chosen by id, each reading fields of the target cast to
 * c.b.a.a.a.a.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            // Id 1 calls v.b() when s is true and v.f() otherwise.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            c.b.a.a.a.a owner = (c.b.a.a.a.a) this.target;
                            // Id 4 calls p.onClick with g_4, just as id 2 pairs o with j and id 3
                            // pairs q with k.
                            owner.p.onClick(owner.g_4);
                            return;
                        }
                        // Any id outside 0 to 4 throws a NullPointerException here.
                        throw null;
                    }
                    c.b.a.a.a.a owner = (c.b.a.a.a.a) this.target;
                    owner.q.onClick(owner.k);
                } else {
                    c.b.a.a.a.a owner = (c.b.a.a.a.a) this.target;
                    owner.o.onClick(owner.j);
                }
            } else if (((c.b.a.a.a.a) this.target).s) {
                ((c.b.a.a.a.a) this.target).v.b();
            } else {
                ((c.b.a.a.a.a) this.target).v.f();
            }
        } else {
            // Id 0 passes 0.0f to toggle.a when toggle.d is true, and 1.0f otherwise.
            c.b.a.a.a.d.a toggle = ((c.b.a.a.a.a) this.target).r;
            toggle.a(toggle.d ? 0.0f : 1.0f);
        }
    }

    public ClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
