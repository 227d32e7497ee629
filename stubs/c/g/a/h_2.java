package c.g.a;

import java.util.List;

/**
 * Stands in for Moxy's PresenterBinder: lists the presenter fields of one view class.
 */
public abstract class h_2<PresentersContainer> {

    /** getPresenterFields */
    public abstract List<c.g.a.l.a<PresentersContainer>> a();
}
