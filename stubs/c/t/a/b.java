// Stands in for FastAdapter under its obfuscated name: the real FastAdapter with the obfuscated
// members mapped onto the real ones. The app's items are raw types (their generics were erased),
// so the type parameter is unbounded over the raw real class. k is the click listener field: the
// real listener calls whatever k holds at click time.
package c.t.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b<Item> extends FastAdapter<IItem<? extends RecyclerView.ViewHolder>> {
    /** onClickListener. */
    public Function4 k;

    public b() {
        raw().setOnClickListener((Function4<View, IAdapter, IItem, Integer, Boolean>) (view, adapter, item, position) -> {
            Object consumed = k != null ? k.invoke(view, adapter, item, position) : null;
            return Boolean.TRUE.equals(consumed);
        });
    }

    /** with(adapter). */
    public static <Item> b<Item> M(IAdapter adapter) {
        b<Item> fastAdapter = new b<>();
        fastAdapter.raw().addAdapter(0, adapter);
        return fastAdapter;
    }

    /** with(adapters). */
    public static <Item> b<Item> N(Collection<? extends IAdapter> adapters) {
        b<Item> fastAdapter = new b<>();
        fastAdapter.raw().addAdapters(new ArrayList<>(adapters));
        return fastAdapter;
    }

    /** notifyAdapterItemChanged with Kotlin's default payload (null) where mask bit 2 is set. */
    public static void G(b<?> fastAdapter, int position, Object payload, int mask, Object marker) {
        fastAdapter.notifyAdapterItemChanged(position, (mask & 2) != 0 ? null : payload);
    }

    /** setHasStableIds. */
    public void u(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    /** addAdapter. */
    public b<Item> v(int index, IAdapter adapter) {
        raw().addAdapter(index, adapter);
        return this;
    }

    /** addEventHook. */
    public b<Item> w(EventHook eventHook) {
        raw().addEventHook(eventHook);
        return this;
    }

    /** eventHooks. */
    public List<EventHook> z() {
        return raw().getEventHooks();
    }

    /** getItem. */
    public Item B(int position) {
        return (Item) getItem(position);
    }

    /** getPosition(identifier). */
    public int C(long identifier) {
        return getPosition(identifier);
    }

    /** This adapter without its type argument, for the app's raw items, adapters and hooks. */
    public FastAdapter raw() {
        return this;
    }

    /** getPreItemCountByOrder. */
    public int D(int order) {
        return getPreItemCountByOrder(order);
    }

    /** FastAdapter.ViewHolder: w is bindView, x is unbindView. a_4 and e() are RecyclerView.ViewHolder's
     * itemView and getAdapterPosition under their obfuscated names, which the app's holders use. */
    public abstract static class c_2<Item extends l_2> extends FastAdapter.ViewHolder {
        /** itemView. */
        public final View a_4;

        public c_2(View itemView) {
            super(itemView);
            a_4 = itemView;
        }

        /** getAdapterPosition. */
        public final int e() {
            return getAdapterPosition();
        }

        public abstract void w(Item item, List payloads);

        public abstract void x(Item item);

        @Override
        public void bindView(IItem item, List payloads) {
            w((Item) item, payloads);
        }

        @Override
        public void unbindView(IItem item) {
            x((Item) item);
        }
    }
}
