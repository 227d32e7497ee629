/*
 * Submit handler for a feedback dialog. It closes the dialog and reads the edit text. When the
 * text is non-empty, it shows progress and calls sendFeedback on the data store's api with the
 * store's IO scheduler and the presenter's main scheduler, with presenter callbacks for success
 * and error.
 */
package app.ui.profile.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Objects;

import app.data.storage.DataStore;
import app.subscriptions.ErrorConsumer;
import app.subscriptions.FeedbackSuccessAction;
import app.subscriptions.SubscriptionsPresenter;
import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final c_2 dialog;
    public final AppCompatEditText editText;

    @Override
    public final void onClick(View view) {
        // Cancelled first, so the dialog closes even when the text is empty and nothing is sent.
        this.dialog.cancel();
        SubscriptionsPresenter presenter = this.fragment.presenter;
        Editable text = this.editText.getText();
        // A null Editable from getText() throws NullPointerException here.
        Objects.requireNonNull(text);
        String feedback = text.toString();
        // TextUtils.isEmpty rejects only a zero-length string; whitespace-only input such as two
        // spaces is still sent.
        if (!TextUtils.isEmpty(feedback)) {
            presenter.e.showProgress();
            DataStore dataStore = presenter.dataStore;
            // The subscription is registered with addDisposable; FeedbackSuccessAction and
            // ErrorConsumer both receive the presenter.
            presenter.addDisposable(dataStore.api.sendFeedback(feedback).h(dataStore.schedulers.getIoScheduler()).d(presenter.schedulers.getMainScheduler())
                    .f(new FeedbackSuccessAction(presenter), new ErrorConsumer(presenter)));
        }
    }

    public FeedbackSubmitClickListener(ProfileFragment fragment, c_2 dialog, AppCompatEditText editText) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.editText = editText;
    }
}
