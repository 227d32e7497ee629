/*
 * Describes a one-line text row. The item holds a text and an arbitrary tag, and its ViewHolder
 * writes the text and makes the separator visible on every bind.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;

import ru.dorvelin.R;

public class SimpleListItem extends a {
    public final String text;
    public final Object tag;

    /**
     * id is required but not stored. A null id throws NullPointerException whose message is the
     * text, or 'null' when the text is null too.
     */
    public SimpleListItem(Long id, String text, Object tag) {
        if (id == null) {
            throw new NullPointerException(String.valueOf(text));
        }
        this.text = text;
        this.tag = tag;
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_list_simple;
    }

    @Override
    public int j() {
        return R.id.simpleListItem;
    }


    public static class ViewHolder extends b.c_2 {
        @BindView(R.id.textViewMain)
        public TextView textViewMain;

        @BindView(R.id.separator)
        public View separator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 lItem, List list) {
            SimpleListItem sItem = (SimpleListItem) lItem;
            textViewMain.setText(sItem.text);
            // The separator is made visible on every bind, so a reused holder never keeps it
            // hidden.
            separator.setVisibility(View.VISIBLE);
        }

        @Override
        public void x(l_2 pItem) {
            // Unbinding keeps no state; only the cast runs, and it throws ClassCastException for
            // any other item type.
            SimpleListItem sItem = (SimpleListItem) pItem;
        }
    }

}
