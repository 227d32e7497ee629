/*
 * Describes one category card in a list, holding its title, image, counter and flags, and binds
 * them to the card's image and three text views. isAllItems selects a separate layout, view type
 * id, remote image and fixed texts for the card that stands for all items. The nested ViewHolder
 * picks the image source, titles and counter visibility from the item in w, and x has nothing to
 * undo.
 */
package ru.dorvelin.app.ui.item;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.AppRequestBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.i.a.l.w.d.i_2;
import c.i.a.l.w.d.y;
import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;

import lombok.NonNull;

import m.a.a.a.c_2;

import ru.dorvelin.R;

public class CategoryItem extends a {
    public final String title;
    public final String imageUrl;
    /**
     * Nullable. null hides the counter and subtitle, zero or less makes them invisible, and a
     * positive value is shown as a number.
     */
    public final Integer counter;
    /**
     * Read only to choose the all-items image; the texts use podcast strings either way.
     */
    public final boolean isPodcast;
    public final boolean isAllItems;
    public final long itemId;

    public CategoryItem(String title, String imageUrl, boolean isAllItems, long itemId, Integer counter, boolean isPodcast) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.isAllItems = isAllItems;
        this.counter = counter;
        this.itemId = itemId;
        this.isPodcast = isPodcast;
    }

    @Override
    public int b() {
        // The id returned by j switches on the same flag, so each layout pairs with exactly one
        // id.
        return isAllItems ? R.layout.item_all_category_podcast : R.layout.item_category_podcast;
    }

    @Override
    public long g() {
        return itemId;
    }

    @Override
    public int j() {
        return isAllItems ? R.id.podcastsAllCategoryItem : R.id.podcastsCategoryItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder p(@NonNull View v) {
        return new ViewHolder(v);
    }


    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.ivContent)
        public AppCompatImageView ivContent;

        @BindView(R.id.tvCategorySubtitle)
        public AppCompatTextView tvCategorySubtitle;

        @BindView(R.id.tvCategory)
        public AppCompatTextView tvCategory;

        @BindView(R.id.tvCounter)
        public AppCompatTextView tvCounter;


        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }


        @Override
        public void w(@NonNull l_2 item, @NonNull List payloads) {
            // The image source is chosen in this order. The all-items card builds a path from the
            // base host plus a podcast or course string resource. Otherwise a non-empty imageUrl
            // is used, and failing that the local icon_bw drawable. All three send the same three
            // transformations, one sized from 8.0 through a helper, into ivContent.
            if (((CategoryItem) item).isAllItems) {
                AppRequestBuilder<Drawable> request;
                String imagePath = ((CategoryItem) item).isPodcast ?
                        "https://api.app.example" + itemView.getContext().getString(R.string.link_img_all_podcast) :
                        "https://api.app.example" + itemView.getContext().getString(R.string.link_img_all_course);
                request = k.c.d0.a.S(itemView)
                        .w(imagePath);
                request
                        .S(
                                new i_2(),
                                new y(k.c.d0.a.m(itemView.getContext(), 8.0F).intValue()),
                                new c_2(g.i.d.a.b(itemView.getContext(), R.color.colorDarkTransparent))
                        )
                        .H(ivContent);


            } else if (((CategoryItem) item).imageUrl != null && !((CategoryItem) item).imageUrl.isEmpty()) {
                k.c.d0.a.S(itemView)
                        .w(((CategoryItem) item).imageUrl)
                        .S(
                                new i_2(),
                                new y(k.c.d0.a.m(itemView.getContext(), 8.0F).intValue()),
                                new c_2(g.i.d.a.b(itemView.getContext(), R.color.colorDarkTransparent))
                        )
                        .H(ivContent);
            } else {
                k.c.d0.a.S(itemView)
                        .v(Integer.valueOf(R.drawable.icon_bw))
                        .S(
                                new i_2(),
                                new y(k.c.d0.a.m(itemView.getContext(), 8.0F).intValue()),
                                new c_2(g.i.d.a.b(itemView.getContext(), R.color.colorDarkTransparent))
                        )
                        .H(ivContent);
            }

            // The all-items card uses fixed strings. Other cards show their own title with the
            // plural subtitle string.
            if (((CategoryItem) item).isAllItems) {
                tvCategory.setText(itemView.getContext().getString(R.string.all_podcasts));
                tvCategorySubtitle.setText(itemView.getContext().getString(R.string.new_program_podcast));
            } else {
                tvCategory.setText(((CategoryItem) item).title);
                tvCategorySubtitle.setText(itemView.getContext().getString(R.string.new_program_podcasts));
            }

            // null is checked first because the comparison below unboxes counter. GONE frees the
            // space of both views, while INVISIBLE for 0 or a negative count keeps the row layout
            // the same. For example, a counter of 12 makes both views visible and shows "12".
            if (((CategoryItem) item).counter == null) {
                tvCounter.setVisibility(View.GONE);
                tvCategorySubtitle.setVisibility(View.GONE);

            } else if (((CategoryItem) item).counter > 0) {
                tvCounter.setVisibility(View.VISIBLE);
                tvCategorySubtitle.setVisibility(View.VISIBLE);
                tvCounter.setText(String.valueOf(((CategoryItem) item).counter));
            } else {
                tvCounter.setVisibility(View.INVISIBLE);
                tvCategorySubtitle.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void x(l_2 item) {
            // Nothing to release on unbind.
        }
    }
}
