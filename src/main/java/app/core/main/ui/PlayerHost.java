package app.core.main.ui;

import app.ui.callbacks.MainView;

/**
 * The activity's side of the player sheet and the bottom navigation (missing from the first
 * commit). The player screens and the main tabs reach the activity as its twin
 * app.ui.callbacks.MainView, which this joins.
 */
public interface PlayerHost extends MainView {

    /**
     * Nothing calls it; the activity keeps no loading state of its own, so the sheet collapses.
     */
    @Override
    default void hideLoading() {
        collapsePlayer();
    }
}
