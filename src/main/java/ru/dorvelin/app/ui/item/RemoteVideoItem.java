/*
 * Describes one video card whose width is derived from the available list width. The item holds a
 * RemoteVideo, that width and a selection flag. Its ViewHolder builds a thumbnail address from the
 * last segment of the video URL, shows a numbered label, and colours the label by selection. The
 * item keeps a reference to its bound holder, set in w and cleared in x, so h can restyle the
 * visible card at once; otherwise only the flag changes and the next bind reapplies it.
 */
package ru.dorvelin.app.ui.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.i.a.g_2;
import c.i.a.l.w.d.y;
import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.RemoteVideo;

import app.ui.callbacks.AppRequestBuilder;

public class RemoteVideoItem extends a {
    public final RemoteVideo video;
    /**
     * This is the total width the card is sized from. e reads it on each call, so a changed value
     * applies the next time e runs.
     */
    public int width;
    /**
     * Holder currently showing this item, or null while unbound; it lets h restyle the visible
     * card directly.
     */
    public ViewHolder holder;

    public Boolean selected = false;

    public RemoteVideoItem(RemoteVideo video, int width) {
        Objects.requireNonNull(video);
        this.video = video;
        this.width = width;
        // The url identifies the item, so VideoSelectListener can look up its position.
        this.a_4 = Objects.hashCode(video.getUrl());
    }

    @Override
    public void e(RecyclerView.ViewHolder viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int margin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.baseline_grid_small);
        // Each card takes width divided by 2.25, minus one small-grid margin. For example, width
        // 1080 and margin 8 give 1080 / 2.25 - 8 = 472 pixels, and the int cast drops any
        // fraction.
        int itemWidth = (int) ((double) width / 2.25 - margin);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams);
        super.e(holder);
    }

    @Override
    public void h(boolean selected) {
        this.selected = selected;
        // With no bound holder only the flag changes; w calls applySelection on the next bind, so
        // the label still ends up matching.
        if (holder != null) {
            holder.applySelection(this);
        }
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_video;
    }

    @Override
    public int j() {
        return R.id.remoteVideoItem;
    }

    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.imageViewPhoto)
        public AppCompatImageView imageViewPhoto;

        @BindView(R.id.textViewNumber)
        public AppCompatTextView textViewNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 lItem, List list) {
            RemoteVideoItem rvItem = (RemoteVideoItem) lItem;
            rvItem.holder = this;

            // The video id is the last segment of the URL
            String[] items = rvItem.video.getUrl().split("[/=]+");
            String videoId;
            // A URL made only of separators splits to an empty array, so the id falls back to an
            // empty string, which leads to the placeholder icon.
            if (items.length > 0) {
                videoId = items[items.length - 1];
            } else {
                videoId = "";
            }
            String url = String.format(Locale.getDefault(), "https://img.youtube.com/vi/%s/mqdefault.jpg", videoId);
            // An empty id shows the bundled placeholder instead of requesting the thumbnail
            // address built just above.
            if (TextUtils.isEmpty(videoId)) {
                imageViewPhoto.setImageResource(R.drawable.icon_bw);
            } else {
                g_2 request = k.c.d0.a.S(itemView).n();
                request.L(url);
                ((AppRequestBuilder) request)
                        .S(
                                new c.i.a.l.w.d.i_2(),
                                new y(k.c.d0.a.m(itemView.getContext(), 4.0F).intValue()))
                        .H(imageViewPhoto);
            }

            String lesson = itemView.getResources().getString(R.string.lesson_number);
            // The label is the lesson_number text followed directly by e() + 1 with no separator,
            // so an e() of 0 shows the number 1.
            textViewNumber.setText(String.format(Locale.getDefault(), "%s%d", lesson, e() + 1));

            applySelection(rvItem);
        }

        @Override
        public void x(l_2 pItem) {
            RemoteVideoItem rvItem = (RemoteVideoItem) pItem;
            // Detaching drops the back-reference, so h no longer styles a holder that may now be
            // showing another item.
            rvItem.holder = null;
        }

        /**
         * Each branch sets both the background and the text colour, so a reused label never keeps
         * the other state's styling.
         */
        public void applySelection(RemoteVideoItem item) {
            if (item.selected) {
                textViewNumber.setBackgroundResource(R.drawable.bg_rounded_red_bottom_small);
                textViewNumber.setTextColor(g.i.d.a.b(itemView.getContext(), R.color.colorTextWhite));
            } else {
                textViewNumber.setBackgroundResource(R.color.colorTransparent);
                textViewNumber.setTextColor(g.i.d.a.b(itemView.getContext(), R.color.colorText));
            }
        }
    }
}
