package c.g.a.m;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import c.g.a.g_2;

/**
 * Stands in for Moxy's MvpViewState (obfuscated name). Subclasses record each view call in b and
 * make it on the views in c; a view that attaches gets the recorded commands it has not seen.
 */
public class a<View extends g_2> {

    /** The recorded commands. */
    public c_2<View> b;
    /** The attached views. */
    public final Set<View> c = new CopyOnWriteArraySet<>();

    /** For each detached view that was not destroyed: the commands it had already seen. */
    private final Map<View, Set<b<View>>> seenByView = new WeakHashMap<>();

    public a() {
        this(new c_2<View>());
    }

    protected a(c_2<View> commands) {
        b = commands;
    }

    public void attachView(View view) {
        if (!c.add(view)) {
            return;
        }
        b.restore(view, seenByView.remove(view));
    }

    public void detachView(View view) {
        if (c.remove(view)) {
            seenByView.put(view, new HashSet<>(b.a_4));
        }
    }

    public void destroyView(View view) {
        seenByView.remove(view);
    }
}
