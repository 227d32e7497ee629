/*
 * Screen calls made by the edit-profile presenter and its consumers; EditProfileViewState
 * implements all four.
 */
package app.profile.edit;

import android.net.Uri;

import ru.dorvelin.domain.model.User;

public interface EditProfileView extends c.g.a.g_2 {
    void showUserData(User user, boolean isNewProfile, Uri avatar);
    void showProgress();
    void hideProgress();
    void configureEditor(User user);
}
