package app.forum.listeners;

import app.client.data.repository.forum.ForumMessagesRepository;
import app.forum.presentation.ForumErrorConsumer;
import app.forum.presentation.ForumPresenter;
import app.forum.presentation.MessagesAppendConsumer;
import app.feed.InfiniteScrollListener;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class ForumPageLoader extends InfiniteScrollListener {
    public final ForumFragment fragment;

    public ForumPageLoader(ForumFragment fragment2, c.t.a.s.b itemAdapter) {
        super(itemAdapter);
        this.fragment = fragment2;
    }

    @Override
    public void onLoadMore(int i) {
        // An empty section gets one c.t.a.x.b.a item inserted before the request goes out.
        if (this.fragment.messageSection.h() == 0) {
            this.fragment.messageSection.i(new c.t.a.x.b.a[]{new c.t.a.x.b.a()});
        }
        ForumPresenter forumPresenter = this.fragment.presenter;
        // The offset is one page ahead of i at 100 per page: i = 0 gives 100 and i = 2 gives 300.
        // It is computed in long, so a large i cannot overflow int.
        Long valueOf = Long.valueOf((i + 1L) * 100L);
        ForumMessagesRepository forumMessagesRepository = forumPresenter.messagesRepository;
        long id = forumPresenter.forum.getId();
        long longValue = valueOf.longValue();
        // Asks for 100 messages, matching the page step. The subscription is registered with the
        // presenter, results go to MessagesAppendConsumer and errors to ForumErrorConsumer.
        forumPresenter.addDisposable(forumMessagesRepository.api.getForumMessages(id, longValue, 100L).i(forumMessagesRepository.schedulers.io()).f(forumPresenter.schedulers.ui()).g(new MessagesAppendConsumer(forumPresenter), new ForumErrorConsumer(forumPresenter)));
    }
}
