// Stands in for FastAdapter's SelectExtension under its obfuscated name (the real class is
// final): wraps a real SelectExtension. The app sets the fields d (isSelectable), a (multiSelect),
// b_4 (allowDeselection) and e (selectionListener); they are passed to the real extension before
// each use.
package c.t.a.w;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISelectionListener;
import com.mikepenz.fastadapter.select.SelectExtension;

import java.util.List;

import c.t.a.o_2;

/**
 * Wraps a real SelectExtension and sends every extension call, select and deselect to it through
 * sync, which first copies the four public settings fields into it, so a change to those fields
 * takes effect only at the next forwarded call. Selection events go to whatever e holds when they
 * fire.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class a<Item> implements IAdapterExtension {
    public final SelectExtension extension;
    /** isSelectable. */
    public boolean d;
    /** multiSelect. */
    public boolean a;
    /** allowDeselection. */
    public boolean b_4 = true;
    /** selectionListener. */
    public o_2 e;

    public a(FastAdapter fastAdapter) {
        extension = new SelectExtension(fastAdapter);
        extension.setSelectionListener((ISelectionListener) (item, selected) -> {
            if (e != null) {
                e.a((c.t.a.l_2) item, selected);
            }
        });
    }

    private SelectExtension sync() {
        extension.setSelectable(d);
        extension.setMultiSelect(a);
        extension.setAllowDeselection(b_4);
        return extension;
    }

    /** deselect (all). */
    public void j() {
        sync().deselect();
    }

    /** select(position, fireEvent). */
    public void m(int position, boolean fireEvent) {
        sync().select(position, fireEvent);
    }

    /** select(position, fireEvent, considerSelectableFlag) with Kotlin's defaults (false) where the
     * mask bits 2 and 4 are set. */
    public static void n(a<?> selectExtension, int position, boolean fireEvent, boolean considerSelectableFlag, int mask) {
        selectExtension.sync().select(position, (mask & 2) == 0 && fireEvent, (mask & 4) == 0 && considerSelectableFlag);
    }

    @Override
    public void withSavedInstanceState(Bundle savedInstanceState, String prefix) {
        sync().withSavedInstanceState(savedInstanceState, prefix);
    }

    @Override
    public void saveInstanceState(Bundle savedInstanceState, String prefix) {
        sync().saveInstanceState(savedInstanceState, prefix);
    }

    @Override
    public boolean onClick(View v, int pos, FastAdapter fastAdapter, IItem item) {
        return sync().onClick(v, pos, fastAdapter, item);
    }

    @Override
    public boolean onLongClick(View v, int pos, FastAdapter fastAdapter, IItem item) {
        return sync().onLongClick(v, pos, fastAdapter, item);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event, int position, FastAdapter fastAdapter, IItem item) {
        return sync().onTouch(v, event, position, fastAdapter, item);
    }

    @Override
    public void notifyAdapterDataSetChanged() {
        sync().notifyAdapterDataSetChanged();
    }

    @Override
    public void notifyAdapterItemRangeInserted(int position, int itemCount) {
        sync().notifyAdapterItemRangeInserted(position, itemCount);
    }

    @Override
    public void notifyAdapterItemRangeRemoved(int position, int itemCount) {
        sync().notifyAdapterItemRangeRemoved(position, itemCount);
    }

    @Override
    public void notifyAdapterItemMoved(int fromPosition, int toPosition) {
        sync().notifyAdapterItemMoved(fromPosition, toPosition);
    }

    @Override
    public void notifyAdapterItemRangeChanged(int position, int itemCount, Object payload) {
        sync().notifyAdapterItemRangeChanged(position, itemCount, payload);
    }

    @Override
    public void set(List items, boolean resetFilter) {
        sync().set(items, resetFilter);
    }

    @Override
    public void performFiltering(CharSequence constraint) {
        sync().performFiltering(constraint);
    }
}
