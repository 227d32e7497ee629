// Stands in for FastAdapter's AbstractItem under its obfuscated name: the real AbstractItem with
// the obfuscated members mapped onto the real ones (a_4 is the identifier field).
package c.t.a.u;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import c.t.a.l_2;

public abstract class a<VH extends RecyclerView.ViewHolder> extends AbstractItem<VH> implements l_2<VH> {
    /** identifier. */
    public long a_4 = -1L;

    /** layoutRes. */
    public abstract int b();

    /** type. */
    public abstract int j();

    /** getViewHolder(View). */
    public abstract VH p(View view);

    /** identifier. */
    public long g() {
        return a_4;
    }

    /** setSelected. */
    public void h(boolean selected) {
        super.setSelected(selected);
    }

    /** attachToWindow. */
    public void e(VH holder) {
        super.attachToWindow(holder);
    }

    /** detachFromWindow. */
    public void n(VH holder) {
        super.detachFromWindow(holder);
    }

    @Override
    public int getLayoutRes() {
        return b();
    }

    @Override
    public int getType() {
        return j();
    }

    @Override
    public VH getViewHolder(View view) {
        return p(view);
    }

    @Override
    public long getIdentifier() {
        return g();
    }

    @Override
    public void setIdentifier(long identifier) {
        a_4 = identifier;
    }

    @Override
    public void setSelected(boolean selected) {
        h(selected);
    }

    @Override
    public void attachToWindow(VH holder) {
        e(holder);
    }

    @Override
    public void detachFromWindow(VH holder) {
        n(holder);
    }
}
