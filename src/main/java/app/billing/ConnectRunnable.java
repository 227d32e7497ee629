package app.billing;

import app.ui.callbacks.ActivityHolder;

public final class ConnectRunnable implements Runnable {

    public final BillingManager manager;

    @Override
    public final void run() {
        BillingManager manager = this.manager;
        ((ActivityHolder) manager.listener).activity.onStart();
        QueryPurchasesTask task = new QueryPurchasesTask(manager);
        // Queries purchases at once if setup is done; otherwise the query task goes to
        // startServiceConnection.
        if (manager.isServiceConnected) {
            task.run();
        } else {
            manager.startServiceConnection(task);
        }
    }

    public ConnectRunnable(BillingManager manager) {
        this.manager = manager;
    }

}
