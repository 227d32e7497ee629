/*
 * Declares what a main screen view must support: showing a user, a podcast, a profile, a message
 * list, and refreshing.
 */
package app.presentation;

import java.util.List;

import c.g.a.g_2;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;

public interface MainView extends g_2 {

    void showUser(User user);
    void showPodcast(Podcast podcast);
    void showProfile(String name, String avatarUrl);
    void refresh();

    void showMessages(List<String> messages);
}
