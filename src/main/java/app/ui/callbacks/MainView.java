package app.ui.callbacks;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * The host screen implements this to control bottom navigation and loading state.
 */
public interface MainView {
    void setBottomNavigationVisible(boolean visible);

    AHBottomNavigation getBottomNavigation();

    void showLoading();

    void showContent();

    void hideLoading();

    /** Collapses the player sheet (the podcast screens' back and hide). */
    void collapsePlayer();
}
