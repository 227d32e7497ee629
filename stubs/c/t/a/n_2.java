// Stands in for FastAdapter's IItemList under its obfuscated name: wraps an adapter's real list.
package c.t.a;

import com.mikepenz.fastadapter.IItemList;

public class n_2<Item> {
    public final IItemList itemList;

    public n_2(IItemList itemList) {
        this.itemList = itemList;
    }

    /** clear(preItemCount). */
    public void g(int preItemCount) {
        itemList.clear(preItemCount);
    }
}
