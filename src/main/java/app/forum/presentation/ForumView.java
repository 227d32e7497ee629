/*
 * Operations the forum presenter and its handlers call: show and hide progress, refresh the
 * toolbar, replace or append the message list, and clear the message input.
 */
package app.forum.presentation;

import java.util.List;

import c.g.a.g_2;

import ru.dorvelin.domain.model.Message;

public interface ForumView extends g_2 {

    void showProgress();

    void hideProgress();

    void updateToolbar();

    void populateData(List<Message> data);

    void addData(List<Message> data);

    void clearMessageInput();
}
