/*
 * Failure handler for the presenter's requests. It first calls hideProgress on the presenter's e,
 * then gives the throwable to errorReporter.handleError together with a new AlertErrorConsumer, so
 * the error reaches the user as an alert.
 */
package app.forum.presentation;

public final class ForumErrorConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;

    @Override public final void b(Object obj) {
        ForumPresenter forumPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        forumPresenter.e.hideProgress();
        forumPresenter.errorReporter.handleError(throwable, new AlertErrorConsumer(forumPresenter.navigator));
    }

    public ForumErrorConsumer(ForumPresenter presenter) {
        this.presenter = presenter;
    }
}
