/*
 * Runs when a feedback request completes: it hides the subscriptions presenter's progress
 * indicator and shows an alert with the localized feedback_success_message string from the
 * presenter's resources.
 */
package app.subscriptions;

import ru.dorvelin.R;

public final class FeedbackSuccessAction
        implements k.c.z.Action {
    public final SubscriptionsPresenter presenter;

    public FeedbackSuccessAction(SubscriptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SubscriptionsPresenter presenter = this.presenter;
        presenter.view.hideProgress();
        presenter.messenger.showAlert(presenter.resources.getString(R.string.feedback_success_message));
    }
}
