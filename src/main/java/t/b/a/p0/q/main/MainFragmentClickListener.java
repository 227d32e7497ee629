/*
 * Handles the rating dialog's rate choice: it closes the dialog, navigates through the presenter's
 * settings router to a URL intent built from the market link string, and then stores -1 as the
 * launch count for the rate dialog.
 */
package t.b.a.p0.q.main;

import android.view.View;

import app.navigation.screen.UrlIntentCommand;
import app.feed.presenter.RateCounterPresenter;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        mainFragment.ratingDialog.cancel();
        RateCounterPresenter presenter = mainFragment.presenter;
        presenter.settings.navigateTo(new UrlIntentCommand(presenter.resources.getString(R.string.market_link_text)));
        // The close handler writes the same -1, so both ways out of the dialog leave this
        // preference in the same state.
        com.f2prateek.rx.preferences2.Preference<Integer> preference = presenter.rateCounter.getLaunchCountForRateDialog();
        Integer value = -1;
        preference.set(value);
    }
}
