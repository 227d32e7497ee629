package vendor.mvp.base.viewstate;

import java.util.Set;

import c.g.a.MvpView;

/**
 * Stands in for Moxy's MvpViewState under the name vendor.mvp.base; the same view state as
 * c.g.a.m.a, with commandQueue and views naming its b and c.
 */
public class ViewCommandPresenter<View extends MvpView> extends c.g.a.m.a<View> {

    public final CommandQueue<View> commandQueue;
    public final Set<View> views;

    public ViewCommandPresenter() {
        this(new CommandQueue<View>());
    }

    private ViewCommandPresenter(CommandQueue<View> commandQueue) {
        super(commandQueue);
        this.commandQueue = commandQueue;
        this.views = c;
    }
}
