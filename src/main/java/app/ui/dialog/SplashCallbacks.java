/*
 * Empty marker type; the dialog listeners cast it to SplashFragment to reach its presenter.
 */
package app.ui.dialog;

public interface SplashCallbacks {
}
