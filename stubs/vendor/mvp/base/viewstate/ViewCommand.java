package vendor.mvp.base.viewstate;

import c.g.a.m.b;
import c.g.a.m.d.d;
import vendor.mvp.base.MvpView;

/**
 * Stands in for Moxy's ViewCommand under the name vendor.mvp.base; the same command as
 * c.g.a.m.b, applied through apply.
 */
public abstract class ViewCommand<View extends MvpView> extends b<View> {

    public ViewCommand(String tag, Class<? extends d> strategyType) {
        super(tag, strategyType);
    }

    public abstract void apply(View view);

    @Override
    public void a(View view) {
        apply(view);
    }
}
