/*
 * Forwards showRateDialog to every view in c, passing a ShowRateDialogAction tagged
 * "showRateDialog" with c.g.a.m.d.b to b before delivery and, when views exist, again after it.
 */
package app.feed.presenter;

public class RateDialogPresenter extends c.g.a.m.a<RateDialogView> implements RateDialogView {

    @Override
    public void showRateDialog() {
        ShowRateDialogAction showRateDialogAction = new ShowRateDialogAction();
        b.a(showRateDialogAction).a(b.a_4, showRateDialogAction);

        if (c != null && !c.isEmpty()) {
            for (RateDialogView view : c) {
                view.showRateDialog();
            }
            b.a(showRateDialogAction).b(b.a_4, showRateDialogAction);
        }
    }

    /**
     * Lets a call showRateDialog on a single view.
     */
    public class ShowRateDialogAction extends c.g.a.m.b {

        public ShowRateDialogAction() {
            super("showRateDialog", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 mvpView) {
            ((RateDialogView) mvpView).showRateDialog();
        }
    }
}
