/*
 * Forwards any click on a menu row to the Runnable in its MenuRowItem's onClick field, whatever
 * view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import ru.dorvelin.app.ui.item.MenuRowItem;

public final class MenuRowClickListener implements View.OnClickListener {
    public final MenuRowItem menuRowItem;

    public MenuRowClickListener(MenuRowItem menuRowItem) {
        this.menuRowItem = menuRowItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.menuRowItem.onClick.run();
    }
}
