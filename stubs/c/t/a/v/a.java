// Stands in for FastAdapter's ClickEventHook under its obfuscated name: the real hook, with a as
// onBind and c as onClick (a hook that does not override c does nothing on click).
package c.t.a.v;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import c.t.a.b;
import c.t.a.l_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class a<Item extends l_2> extends ClickEventHook {

    /** onBind: the view that gets the click listener, or null for none. */
    public View a(RecyclerView.ViewHolder viewHolder) {
        return super.onBind(viewHolder);
    }

    /** onClick. */
    public void c(View view, int position, b<Item> fastAdapter, Item item) {
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return a(viewHolder);
    }

    @Override
    public void onClick(View view, int position, FastAdapter fastAdapter, IItem item) {
        c(view, position, (b<Item>) fastAdapter, (Item) item);
    }
}
