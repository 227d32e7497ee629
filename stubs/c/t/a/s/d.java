// Stands in for FastAdapter's ModelAdapter under its obfuscated name: the real ModelAdapter with
// the obfuscated members mapped onto the real ones; the fields a (fastAdapter), b (order) and f
// (itemList) follow the real values. Unbounded type parameters over the raw real class, since the
// app's items are raw types.
package c.t.a.s;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d<Model, Item> extends ModelAdapter {
    /** fastAdapter. */
    public c.t.a.b<Item> a;
    /** order. */
    public int b = -1;
    /** itemList. */
    public final c.t.a.n_2<Item> f;

    public d(Function1 interceptor) {
        super(interceptor);
        f = new c.t.a.n_2<>(getItemList());
    }

    @Override
    public void setFastAdapter(FastAdapter fastAdapter) {
        super.setFastAdapter(fastAdapter);
        a = fastAdapter instanceof c.t.a.b ? (c.t.a.b<Item>) fastAdapter : null;
    }

    @Override
    public void setOrder(int order) {
        super.setOrder(order);
        b = order;
    }

    /** getAdapterPosition(identifier). */
    public int a(long identifier) {
        return getAdapterPosition(identifier);
    }

    /** adapterItems. */
    public List<Item> c() {
        return getAdapterItems();
    }

    /** add(list). */
    public d<Model, Item> f(List<? extends Model> models) {
        add(models);
        return this;
    }

    /** getAdapterItem. */
    public Item g(int position) {
        return (Item) getAdapterItem(position);
    }

    /** adapterItemCount. */
    public int h() {
        return getAdapterItemCount();
    }

    /** add(vararg). */
    public d<Model, Item> i(Model... models) {
        add((Object[]) models);
        return this;
    }

    /** set(position, model). */
    public d<Model, Item> k(int position, Model model) {
        set(position, model);
        return this;
    }

    /** setNewList. */
    public d<Model, Item> l(List<? extends Model> models, boolean retainFilter) {
        setNewList(models, retainFilter);
        return this;
    }
}
