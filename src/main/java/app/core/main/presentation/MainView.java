package app.core.main.presentation;

import java.util.List;

import c.g.a.g_2;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;

/**
 * The activity's view for the purchase presenter (missing from the first commit; the methods are
 * those of PurchaseView, which replays them).
 */
public interface MainView extends g_2 {

    void queryPurchases();

    void initiatePurchaseFlow(String skuId, String payload);

    void consumePurchases(List<String> purchaseTokens);

    void generateAvatarPreview(User user);

    void openPodcast(Podcast podcast);
}
