// Stands in for FastAdapter's IItem under its obfuscated name: it is the real one.
package c.t.a;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

public interface l_2<VH extends RecyclerView.ViewHolder> extends IItem<VH> {
}
