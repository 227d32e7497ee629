package c.g.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.arellomobile.mvp.MoxyReflector;

/**
 * Stands in for Moxy's MvpDelegate (obfuscated name). On create it binds the presenters that the
 * registry lists for the view's class, kept per delegate tag so that a view re-created from a
 * saved state gets the same presenters; it attaches and detaches the view and drops the presenters
 * on destroy.
 */
public class b<Delegated> {

    private static final String TAG_KEY = "c.g.a.b.KEY_TAG";
    private static final Map<String, d> PRESENTERS = new HashMap<>();

    private final Delegated delegated;
    private final List<d> presenters = new ArrayList<>();
    private final List<String> presenterKeys = new ArrayList<>();
    private String delegateTag;

    public b(Delegated delegated) {
        this.delegated = delegated;
    }

    /** onCreate */
    @SuppressWarnings("unchecked")
    public void b(Bundle savedInstanceState) {
        String savedTag = savedInstanceState != null ? savedInstanceState.getString(TAG_KEY) : null;
        if (savedTag != null) {
            delegateTag = savedTag;
        } else if (delegateTag == null) {
            delegateTag = delegated.getClass().getName() + "$" + UUID.randomUUID();
        }
        presenters.clear();
        presenterKeys.clear();
        for (Class<?> type = delegated.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            List<Object> binders = MoxyReflector.getPresenterBinders(type);
            if (binders == null) {
                continue;
            }
            for (Object binder : binders) {
                for (Object field : ((h_2) binder).a()) {
                    bind((c.g.a.l.a<Object>) field);
                }
            }
        }
    }

    private void bind(c.g.a.l.a<Object> field) {
        String key = delegateTag + "$" + field.presenterClass.getName() + "$" + field.tag;
        d presenter;
        synchronized (PRESENTERS) {
            presenter = PRESENTERS.get(key);
            if (presenter == null) {
                presenter = field.b(delegated);
                if (presenter == null) {
                    return;
                }
                PRESENTERS.put(key, presenter);
            }
        }
        field.a(delegated, presenter);
        presenters.add(presenter);
        presenterKeys.add(key);
    }

    /** onAttach */
    @SuppressWarnings("unchecked")
    public void a() {
        for (d presenter : presenters) {
            presenter.attachView((g_2) delegated);
        }
    }

    /** onDetach */
    @SuppressWarnings("unchecked")
    public void e() {
        for (d presenter : presenters) {
            presenter.detachView((g_2) delegated);
        }
    }

    /** onDestroyView */
    @SuppressWarnings("unchecked")
    public void d() {
        for (d presenter : presenters) {
            presenter.destroyView((g_2) delegated);
        }
    }

    /** onDestroy: the view is gone for good, so are its presenters. */
    public void c() {
        for (String key : presenterKeys) {
            d presenter;
            synchronized (PRESENTERS) {
                presenter = PRESENTERS.remove(key);
            }
            if (presenter != null) {
                presenter.a();
            }
        }
        presenters.clear();
        presenterKeys.clear();
    }

    /** onSaveInstanceState */
    public void f(Bundle outState) {
        outState.putString(TAG_KEY, delegateTag);
    }
}
