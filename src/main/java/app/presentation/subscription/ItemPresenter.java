/*
 * Holds the event stream, SubscriptionDeps, schedulers and error mapper for an item screen, plus
 * an items list; its constructor only stores these and subscribes to nothing.
 */
package app.presentation.subscription;

import java.util.List;

import app.common.SchedulerProvider;
import app.core.event.ScreenStream;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.di.factories.SubscriptionDeps;

public class ItemPresenter extends DisposablePresenter<c.g.a.g_2> {


    public final ScreenStream eventBus;
    public SubscriptionDeps dataSource;
    public SchedulerProvider schedulers;
    public final ErrorMessageMapper errorHandler;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public List<c.b.a.a.b.b> items;


    public ItemPresenter(ScreenStream eventBus, SubscriptionDeps dataSource, SchedulerProvider schedulers, ErrorMessageMapper errorHandler) {
        this.eventBus = eventBus;
        this.dataSource = dataSource;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

}
