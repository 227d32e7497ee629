package t.b.a.p0.q.main;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;

/**
 * Only holds the forums fragment; it adds no methods of its own.
 */
public final class ForumsFragmentHolder implements c.p.a.e.z.b.b_2 {
    public final ForumsFragment fragment;

    public ForumsFragmentHolder(ForumsFragment forumsFragment) {
        this.fragment = forumsFragment;
    }
}
