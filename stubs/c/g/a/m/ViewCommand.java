package c.g.a.m;

import c.g.a.MvpView;

/**
 * Stands in for Moxy's ViewCommand under its own name; the same command as b, applied through
 * apply.
 */
public abstract class ViewCommand<View extends MvpView> extends b<View> {

    public ViewCommand(String tag, Class<? extends c.g.a.m.d.d> strategyType) {
        super(tag, strategyType);
    }

    public abstract void apply(View view);

    @Override
    public void a(View view) {
        apply(view);
    }
}
