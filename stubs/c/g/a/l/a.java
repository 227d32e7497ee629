package c.g.a.l;

import c.g.a.d;

/**
 * Stands in for Moxy's PresenterField: one presenter field of a view, how to make its presenter
 * and how to set it into the view.
 */
public abstract class a<PresentersContainer> {

    public final String tag;
    public final b presenterType;
    public final String presenterId;
    public final Class<? extends d> presenterClass;

    public a(String tag, b presenterType, String presenterId, Class<? extends d> presenterClass) {
        this.tag = tag;
        this.presenterType = presenterType;
        this.presenterId = presenterId;
        this.presenterClass = presenterClass;
    }

    /** bind: sets the presenter into the view's field. */
    public abstract void a(PresentersContainer container, d presenter);

    /** providePresenter: makes a new presenter for the view. */
    public abstract d b(PresentersContainer container);
}
