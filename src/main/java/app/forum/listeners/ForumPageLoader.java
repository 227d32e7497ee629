package app.forum.listeners;

import app.data.forum.ForumMessagesRepository;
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
        // Page i starts at offset i * 100 (page 0 is the first window the presenter loads): the
        // first load-more, i = 1, gives 100 and i = 3 gives 300.
        // It is computed in long, so a large i cannot overflow int.
        Long valueOf = Long.valueOf(i * 100L);
        ForumMessagesRepository forumMessagesRepository = forumPresenter.messagesRepository;
        long id = forumPresenter.forum.getId();
        long longValue = valueOf.longValue();
        // Asks for 100 messages, matching the page step. The subscription is registered with the
        // presenter, results go to MessagesAppendConsumer and errors to ForumErrorConsumer.
        forumPresenter.addDisposable(forumMessagesRepository.api.getForumMessages(id, longValue, 100L).i(forumMessagesRepository.schedulers.getIoScheduler()).f(forumPresenter.schedulers.getMainScheduler()).g(new MessagesAppendConsumer(forumPresenter), new ForumErrorConsumer(forumPresenter)));
    }
}
