/*
 * Methods the forum screen implements: showing and hiding progress, and displaying a list of
 * messages.
 */
package app.forum.presentation2;

import java.util.List;

import c.g.a.g_2;
import ru.dorvelin.domain.model.Message;

public interface ForumView extends g_2 {

    void showProgress();

    void hideProgress();

    void showMessages(List<Message> messages);
}
