/*
 * The single call RateCounterPresenter makes on e when the launch count reaches zero.
 */
package app.feed.presenter;

public interface RateDialogView extends c.g.a.g_2 {

    void showRateDialog();
}
