/*
 * Runs the ZeroView's actionCallback when clicked. The callback is read at click time, so one set
 * or replaced after construction is used, and a null one makes the click do nothing.
 */
package app.ui.view.listener;

import android.view.View;

import ru.dorvelin.app.global.ui.view.ZeroView;

public final class ZeroClickListener implements View.OnClickListener {
    public final ZeroView zeroView;

    public ZeroClickListener(ZeroView zeroView) {
        this.zeroView = zeroView;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.zeroView.actionCallback;
        if (runnable != null) {
            runnable.run();
        }
    }
}
