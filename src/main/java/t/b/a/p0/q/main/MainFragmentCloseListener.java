/*
 * Handles the close button of the rating dialog: it cancels the dialog and writes -1 into the rate
 * counter's launch-count preference. This is the same value the rate handler writes, but no link
 * is opened.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class MainFragmentCloseListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainFragmentCloseListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        mainFragment.ratingDialog.cancel();
        mainFragment.presenter.rateCounter.getLaunchCountForRateDialog().set(-1);
    }
}
