/*
 * Answers each ClearCacheCommand by calling disablePurchaseButton on the presenter's e; the
 * command's contents are not read.
 */
package app.presentation.course;

import app.forum.command.ClearCacheCommand;
import k.c.z.g_2;

public final class DisablePurchaseConsumer implements g_2<ClearCacheCommand> {

    public final CoursePresenter presenter;

    public DisablePurchaseConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(ClearCacheCommand clearCacheCommand){
        presenter.e.disablePurchaseButton();
    }
}
