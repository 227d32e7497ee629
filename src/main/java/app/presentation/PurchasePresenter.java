package app.presentation;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import app.core.main.presentation.MainView;

import ru.dorvelin.domain.model.User;

import app.common.Mapper;
import app.common.SchedulerProvider;
import app.di.bundle.ServiceBundle;
import app.di.factories.PodcastService;
import app.core.event.ScreenStream;
import app.core.message.SystemMessenger;
import app.core.mvp.DisposablePresenter;
import app.core.mvp.ErrorMessageMapper;
import app.forum.command.ForumRefreshCommand;
import app.forum.command.ReloadCommand;
import app.forum.command.ScrollToTopCommand;
import app.forum.command.TitledBodyCommand;

public class PurchasePresenter extends DisposablePresenter<MainView> {
    
    public final SchedulerProvider schedulers;
    public final ErrorMessageMapper errorHandler;
    public final SystemMessenger messenger;
    public final ScreenStream eventBus;
    public final Resources resources;
    public final User user;
    public final Mapper<Purchase, ru.dorvelin.domain.model.Purchase> purchaseMapper;
    public final ServiceBundle bitmapSource;
    public final PodcastService repository;
    /**
     * The tokens of the purchases last sent to the server; consumed once the server answers.
     */
    public List<String> purchaseTokens;
    
    public PurchasePresenter(SchedulerProvider schedulers,
                      ErrorMessageMapper errorHandler,
                      SystemMessenger messenger,
                      ScreenStream eventBus,
                      Resources resources,
                      User user,
                      Mapper<Purchase, ru.dorvelin.domain.model.Purchase> purchaseMapper,
                      ServiceBundle bitmapSource,
                      PodcastService repository) {
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.messenger = messenger;
        this.eventBus = eventBus;
        this.resources = resources;
        this.user = user;
        this.purchaseMapper = purchaseMapper;
        this.bitmapSource = bitmapSource;
        this.repository = repository;
        // All fields are assigned before these subscriptions, because the actions read presenter
        // fields and must never see them unset. Each action runs on the main scheduler, not the
        // posting thread. TitledBodyCommand starts a purchase flow, ScrollToTopCommand queries
        // purchases, and ReloadCommand ends in generateAvatarPreview.
        addDisposable(this.eventBus.filterScreens(TitledBodyCommand.class)
            .observeOn(schedulers.getMainScheduler())
            .subscribe(new InitiatePurchaseAction(this)));
        addDisposable(this.eventBus.filterScreens(ScrollToTopCommand.class)
            .observeOn(schedulers.getMainScheduler())
            .subscribe(new QueryPurchasesAction(this)));
        addDisposable(this.eventBus.filterScreens(ReloadCommand.class)
            .observeOn(schedulers.getMainScheduler())
            .subscribe(new ShowPodcastAction(this)));
    }
    
    /**
     * The server checks the purchases (signature and receipt) and answers with the course ids it
     * opened; only then are they consumed (ConsumePurchasesAction).
     */
    public void checkPurchases(List<Purchase> purchases) {
        if (purchases.isEmpty()) {
            return;
        }
        List<String> tokens = new ArrayList<>();
        for (Purchase purchase : purchases) {
            tokens.add(purchase.c_4.optString("token", purchase.c_4.optString("purchaseToken")));
        }
        purchaseTokens = tokens;
        addDisposable(bitmapSource.client.getPurchasedProductIds(purchaseMapper.mapAll(purchases))
            .f(schedulers.getMainScheduler())
            .g(new ConsumePurchasesAction(this), new ErrorAction(this)));
    }

    public void applyAvatarPreview(Bitmap avatar) {
        // The avatar is stored before ForumRefreshCommand is posted, so anything reacting to the
        // refresh reads the new preview.
        user.setAvatarPreview(avatar);
        eventBus.screens.b(new ForumRefreshCommand());
    }
    
}
