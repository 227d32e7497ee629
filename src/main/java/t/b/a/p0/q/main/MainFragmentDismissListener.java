/*
 * Click handler that only cancels the main fragment's rating dialog. Like the cancel listener, it
 * does not touch the launch-count preference or navigation.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class MainFragmentDismissListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainFragmentDismissListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.ratingDialog.cancel();
    }
}
