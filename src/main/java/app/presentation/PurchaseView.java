/*
 * Implements MainView by turning each call into an event object and forwarding the same call to
 * each MainView in c. Every method keeps one order: build the event, call b.a(command).a(b.a_4,
 * command), loop over c, then call b.a(command).b(b.a_4, command). The nested event classes store
 * the call's arguments, and their a method replays that call on any view handed to them.
 */
package app.presentation;

import java.util.List;
import app.core.main.presentation.MainView;

import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;

public class PurchaseView extends c.g.a.m.a<MainView> implements MainView {
    @Override
    public void queryPurchases() {
        QueryPurchasesEvent command = new QueryPurchasesEvent();
        b.a(command).a(b.a_4, command);
        // A null or empty c skips both the loop and the second b.a call, so only the first call is
        // made.
        if (c != null && !c.isEmpty()) {
            for (MainView child : c) {
                child.queryPurchases();
            }
            // Runs only after every element of c has received the call.
            b.a(command).b(b.a_4, command);
        }
    }
    
    @Override
    public void initiatePurchaseFlow(String skuId, String skuType) {
        InitiatePurchaseEvent command = new InitiatePurchaseEvent(skuId, skuType);
        b.a(command).a(b.a_4, command);
        if (c != null && !c.isEmpty()) {
            for (MainView child : c) {
                child.initiatePurchaseFlow(skuId, skuType);
            }
            b.a(command).b(b.a_4, command);
        }
    }
    @Override
    public void consumePurchases(List<String> purchaseToken) {
        ConsumePurchasesEvent command = new ConsumePurchasesEvent(purchaseToken);
        b.a(command).a(b.a_4, command);
        if (c != null && !c.isEmpty()) {
            for (MainView child : c) {
                child.consumePurchases(purchaseToken);
            }
            b.a(command).b(b.a_4, command);
        }
    }
    @Override
    public void generateAvatarPreview(User user) {
        GenerateAvatarPreviewEvent command = new GenerateAvatarPreviewEvent(user);
        b.a(command).a(b.a_4, command);
        if (c != null && !c.isEmpty()) {
            for (MainView child : c) {
                child.generateAvatarPreview(user);
            }
            b.a(command).b(b.a_4, command);
        }
    }
    @Override
    public void openPodcast(Podcast podcast) {
        OpenPodcastEvent command = new OpenPodcastEvent(podcast);
        b.a(command).a(b.a_4, command);
        if (c != null && !c.isEmpty()) {
            for (MainView child : c) {
                child.openPodcast(podcast);
            }
            b.a(command).b(b.a_4, command);
        }
    }
    
    public class QueryPurchasesEvent extends c.g.a.m.b {
        public QueryPurchasesEvent() {
            // The name string matches the MainView method that the event replays.
            super("queryPurchases", c.g.a.m.d.b.class);
        }
        
        /**
         * Casting to MainView means a c.g.a.g_2 that is not a MainView throws ClassCastException;
         * the other events' a methods do the same.
         */
        @Override
        public void a(c.g.a.g_2 viewt) {
            ((MainView) viewt).queryPurchases();
        }
    }
    public class InitiatePurchaseEvent extends c.g.a.m.b {
        public final String skuId;
        /**
         * Holds the second argument of initiatePurchaseFlow, which InitiatePurchaseAction fills
         * with the sku type, and passes it back in that position on replay.
         */
        public final String payload;
        public InitiatePurchaseEvent(String skuId, String payload) {
            super("initiatePurchaseFlow", c.g.a.m.d.b.class);
            this.skuId = skuId;
            this.payload = payload;
        }
        
        @Override
        public void a(c.g.a.g_2 viewt) {
            ((MainView) viewt).initiatePurchaseFlow(skuId, payload);
        }
    }
    public class ConsumePurchasesEvent extends c.g.a.m.b {
        public final List<String> purchaseTokens;
        public ConsumePurchasesEvent(List<String> purchaseTokens) {
            super("consumePurchases", c.g.a.m.d.b.class);
            // Stores the given list reference; replay passes that same list, so later changes to
            // it show through.
            this.purchaseTokens = purchaseTokens;
        }
        
        @Override
        public void a(c.g.a.g_2 viewt) {
            ((MainView) viewt).consumePurchases(purchaseTokens);
        }
    }
    public class GenerateAvatarPreviewEvent extends c.g.a.m.b {
        public final User user;
        
        public GenerateAvatarPreviewEvent(User user) {
            super("generateAvatarPreview", c.g.a.m.d.b.class);
            // Keeps the User reference, so a replay sees the user's state at replay time, not at
            // creation.
            this.user = user;
        }
        
        @Override
        public void a(c.g.a.g_2 viewt) {
            ((MainView) viewt).generateAvatarPreview(user);
        }
    }
    public class OpenPodcastEvent extends c.g.a.m.b {
        public final Podcast podcast;
        public OpenPodcastEvent(Podcast podcast) {
            super("openPodcast", c.g.a.m.d.b.class);
            this.podcast = podcast;
        }
        
        @Override
        public void a(c.g.a.g_2 viewt) {
            ((MainView) viewt).openPodcast(podcast);
        }
    }
}
