// Stand-in for AHBottomNavigation's AHBottomNavigationAdapter: the tabs of a menu resource.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.widget.PopupMenu;

import java.util.List;

public class AHBottomNavigationAdapter {
    /** The menu. */
    public Menu a;
    /** The navigation items, filled by the caller. */
    public List<AHBottomNavigationItem> b;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        PopupMenu popupMenu = new PopupMenu(activity, null);
        a = popupMenu.getMenu();
        activity.getMenuInflater().inflate(menuRes, a);
    }

    /** The tab position of a menu item, or -1. */
    public int getPositionByMenuId(int menuId) {
        for (int i = 0; i < a.size(); i++) {
            if (a.getItem(i).getItemId() == menuId) {
                return i;
            }
        }
        return -1;
    }
}
