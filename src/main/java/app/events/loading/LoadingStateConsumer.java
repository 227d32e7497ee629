/*
 * Receives the result of loadData and chooses the next screen from it.
 */
package app.events.loading;

import app.navigation.screen.ListScreen;
import app.navigation.screen.PushActionScreen;
import k.c.z.g_2;

public final class LoadingStateConsumer implements g_2 {
    public final DataLoadPresenter presenter;

    public LoadingStateConsumer(DataLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(Object state) {
        // The value must be a non-null Boolean: true opens PushActionScreen, false opens
        // ListScreen, and null fails when unboxed in the if.
        Boolean loadingState = (Boolean) state;
        if (loadingState){
            presenter.router.appRouter.d(new PushActionScreen());
        } else {
            presenter.router.appRouter.d(new ListScreen());
        }
    }
}
