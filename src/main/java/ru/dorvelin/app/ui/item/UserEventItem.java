/*
 * Describes one user event card. The item holds a UserEvent, and its ViewHolder builds an image
 * address on the files host, loads it or a placeholder, then fills the title, category and
 * date-time. The address joins the host, a path string resource and the event's file name, using
 * either the preview path or the full image path. The category view shows the event type name when
 * there is one and is hidden otherwise.
 */
package ru.dorvelin.app.ui.item;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.i.a.g_2;
import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;
import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.UserEvent;

import app.ui.callbacks.AppRequestBuilder;

public class UserEventItem extends a {
    public final UserEvent event;

    /**
     * event must be non-null, because its getId() is called during construction.
     */
    public UserEventItem(UserEvent event) {
        this.event = event;
        a_4 = event.getId();
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_user_event;
    }

    @Override
    public int j() {
        return R.id.userEventItem;
    }

    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.textViewDate)
        public AppCompatTextView textViewDate;

        @BindView(R.id.textViewHeader)
        public AppCompatTextView textViewHeader;

        @BindView(R.id.imageViewPhoto)
        public AppCompatImageView imageViewPhoto;

        @BindView(R.id.tvCategory)
        public AppCompatTextView tvCategory;

        /**
         * Holds the inflated root; its context supplies the path string resources used when
         * building the image address.
         */
        public View rootView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 lItem, List list) {
            UserEventItem uItem = (UserEventItem) lItem;
            Uri uri = null;
            // The preview image takes precedence over the full image
            if (!TextUtils.isEmpty(uItem.event.getPreviewUrl())) {
                String page = uItem.event.getPreviewUrl();
                if (!TextUtils.isEmpty(page)) {
                    // For example, a preview name 'p.jpg' yields the host, then the
                    // api_files_path_events_preview string, then 'p.jpg', joined by slashes.
                    uri = Uri.parse(String.format(Locale.getDefault(), "%s/%s/%s",
                            "https://files.example:8743",
                            rootView.getContext().getString(R.string.api_files_path_events_preview),
                            page));
                }
            } else {
                String page = uItem.event.getImageUrl();
                if (!TextUtils.isEmpty(page)) {
                    uri = Uri.parse(String.format(Locale.getDefault(), "%s/%s/%s",
                            "https://files.example:8743",
                            rootView.getContext().getString(R.string.api_files_path_events),
                            page));
                }
            }
            // A null uri means neither a preview name nor an image name was set, so the bundled
            // placeholder is shown and no request is made.
            if (uri == null) {
                imageViewPhoto.setImageResource(R.drawable.icon_bw);
            } else {
                g_2 request = k.c.d0.a.S(itemView).n();
                request.I(uri);
                ((AppRequestBuilder) request).H(imageViewPhoto);
            }

            textViewHeader.setText(uItem.event.getName());
            tvCategory.setText(uItem.event.getText());

            // The date_time string resource is formatted with the event's date and time as its two
            // arguments.
            String date = itemView.getContext().getString(R.string.date_time, uItem.event.getDate(), uItem.event.getTime());
            textViewDate.setText(date);

            // A non-empty type name replaces the event text set above and makes the view visible.
            // Otherwise the view is GONE, which also resets any visibility left from a reused
            // bind.
            if(!TextUtils.isEmpty(uItem.event.getTypeName())) {
                tvCategory.setVisibility(View.VISIBLE);
                tvCategory.setText(uItem.event.getTypeName());
            } else {
                tvCategory.setVisibility(View.GONE);
            }
        }

        @Override
        public void x(l_2 pItem) {
            // Nothing is released on unbind; only the cast runs.
            UserEventItem uItem = (UserEventItem) pItem;
        }
    }

}
