package c.g.a;

import java.util.LinkedHashSet;
import java.util.Set;

import com.arellomobile.mvp.MoxyReflector;

import vendor.mvp.base.MvpPresenter;

/**
 * Stands in for Moxy's MvpPresenter (obfuscated name). The view state registered for the
 * presenter's class is made in the constructor; e (also seen as view and viewState) is that view
 * state, which replays its commands to each attached view.
 */
public abstract class d<View extends g_2> extends MvpPresenter<View> {

    /** The view state, seen as the view. */
    public View e;
    public View viewState;

    private final c.g.a.m.a<View> mvpViewState;
    private final Set<View> attachedViews = new LinkedHashSet<>();
    private boolean firstLaunch = true;

    @SuppressWarnings("unchecked")
    public d() {
        Object created = MoxyReflector.getViewState(getClass());
        mvpViewState = (c.g.a.m.a<View>) created;
        e = (View) created;
        view = e;
        viewState = e;
    }

    public View getViewState() {
        return e;
    }

    public void attachView(View view) {
        if (!attachedViews.add(view)) {
            return;
        }
        if (mvpViewState != null) {
            mvpViewState.attachView(view);
        }
        if (firstLaunch) {
            firstLaunch = false;
            b();
        }
    }

    public void detachView(View view) {
        if (attachedViews.remove(view) && mvpViewState != null) {
            mvpViewState.detachView(view);
        }
    }

    public void destroyView(View view) {
        if (mvpViewState != null) {
            mvpViewState.destroyView(view);
        }
    }

    /** onDestroy: the presenter is dropped. */
    public void a() {
    }

    /** onFirstViewAttach */
    protected void b() {
    }
}
