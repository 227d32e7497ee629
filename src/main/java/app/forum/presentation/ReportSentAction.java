/*
 * Success handler after a report is sent: it only shows the report_sent string in the navigator's
 * bar and, unlike the hide and ban actions, does not reload.
 */
package app.forum.presentation;

import k.c.z.a;

import ru.dorvelin.R;

public final class ReportSentAction implements a {
    public final ForumPresenter presenter;

    @Override public final void run() {
        ForumPresenter forumPresenter = this.presenter;
        forumPresenter.navigator.showBar(forumPresenter.resources.getString(R.string.report_sent));
    }

    public ReportSentAction(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
