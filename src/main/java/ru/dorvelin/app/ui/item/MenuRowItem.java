/*
 * Shows a single text row whose background and text color depend on a highlighted flag. The
 * ViewHolder's w sets the text, attaches a MenuRowClickListener built from the item when a click
 * action exists, and picks the red or gray style; x clears the text and listener.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;

import ru.dorvelin.R;

import app.ui.listeners.MenuRowClickListener;

public class MenuRowItem extends a {

    public final boolean highlighted;
    public final String text;
    public final Runnable onClick;

    /**
     * Rows made with this constructor are never highlighted.
     */
    public MenuRowItem(String text, Runnable onClick) {
        this.text = text;
        this.highlighted = false;
        this.onClick = onClick;
    }

    public MenuRowItem(String text, boolean highlighted, Runnable onClick) {
        this.text = text;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_menu_row;
    }

    @Override
    public int j() {
        return R.id.menuRowItem;
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to the MenuRowItem instance
     * that created it.
     */
    public class ViewHolder extends b.c_2 {

        @BindView(R.id.textViewMenuRow) public TextView textViewMenuRow;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 adapter, List payloads) {
            final MenuRowItem item = (MenuRowItem) adapter;
            textViewMenuRow.setText(item.text);
            // A null onClick leaves the row without a new listener; x removes the listener when
            // the holder is unbound.
            if (item.onClick != null) {
                textViewMenuRow.setOnClickListener(new MenuRowClickListener(item));
            }
            // Both branches set the background and the text color, so a reused holder never keeps
            // the style of a previously bound row.
            if (item.highlighted) {
                textViewMenuRow.setBackgroundResource(R.drawable.bg_rounded_light_red_small);
                textViewMenuRow.setTextColor(g.i.d.a.b(itemView.getContext(), R.color.colorRed));
            } else {
                textViewMenuRow.setBackgroundResource(R.drawable.bg_rounded_gray_small);
                textViewMenuRow.setTextColor(g.i.d.a.b(itemView.getContext(), R.color.colorText));
            }
        }

        @Override
        public void x(l_2 adapter) {
            final MenuRowItem item = (MenuRowItem) adapter;
            textViewMenuRow.setText(null);
            textViewMenuRow.setOnClickListener(null);
        }

    }
}
