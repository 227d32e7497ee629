/*
 * Screen calls made by the view-profile presenter and its consumers; ViewProfileViewState
 * implements all three.
 */
package app.profile.view;

import ru.dorvelin.domain.model.User;

public interface ViewProfileView extends c.g.a.g_2 {
    void showProgress();
    void hideProgress();
    void populateData(User user);
}
