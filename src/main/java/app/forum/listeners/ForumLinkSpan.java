package app.forum.listeners;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.navigation.screen.UrlIntentCommand;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class ForumLinkSpan extends ClickableSpan {
    public final ForumFragment fragment;
    public final URLSpan span;

    public ForumLinkSpan(ForumFragment forumFragment, URLSpan uRLSpan) {
        this.fragment = forumFragment;
        this.span = uRLSpan;
    }

    @Override
    public void onClick(View view) {
        String url = this.span.getURL();
        // Clicks on URLs starting with "[HASHTAG]" do nothing. Every other URL goes to
        // the router as a UrlIntentCommand.
        if (!url.startsWith("[HASHTAG]")) {
            this.fragment.router.e(new UrlIntentCommand(url));
        }
    }
}
