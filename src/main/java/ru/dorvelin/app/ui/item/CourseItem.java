/*
 * Wraps a non-null Course for a list row showing its icon, name, status, view count and price. The
 * nested ViewHolder's w loads the icon, then picks a status text, a drawable and one color from
 * the status ordinal. It applies that color to the status, the view count, the view-count icon
 * tint and the price. The price uses the default locale's number format with a space as grouping
 * separator and the rub_symbol string in front.
 */
package ru.dorvelin.app.ui.item;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.CompactNumberFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Course;

public class CourseItem extends a {

    public final Course course;


    public CourseItem(
            Course course
    ) {
        // A null course throws NullPointerException here rather than later in w.
        this.course = Objects.requireNonNull(course);
        this.a_4 = course.getId();
    }

    @Override
    public RecyclerView.ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_course;
    }

    @Override
    public int j() {
        return R.id.courseItem;
    }

    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.textViewHeader)
        public AppCompatTextView textViewHeader;

        @BindView(R.id.textViewStatus)
        public AppCompatTextView textViewStatus;

        @BindView(R.id.textViewPrice)
        public AppCompatTextView textViewPrice;

        @BindView(R.id.imageViewIcon)
        public AppCompatImageView imageViewIcon;

        @BindView(R.id.textViewViewed)
        public AppCompatTextView textViewViewed;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The suppression covers setSupportCompoundDrawablesTintList, which AppCompat marks as a
         * restricted API.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void w(l_2 abstractItem, List payloads) {
            CourseItem courseItem = (CourseItem) abstractItem;

            // Every switch branch, including default, assigns color, so it is always set before
            // the views below are colored.
            int color;

            // A null or empty iconUrl shows icon_bw directly. Otherwise the URI joins the fixed
            // host, the courses files path string and iconUrl with slashes, and the request is
            // also given colorBackground and icon_bw.
            String iconUrl = courseItem.course.getIconUrl();

            if(TextUtils.isEmpty(iconUrl)) {
                imageViewIcon.setImageResource(R.drawable.icon_bw);
            } else {
                k.c.d0.a.S(itemView)
                     .u(Uri.parse(String.format(Locale.getDefault(), "%s/%s/%s", "https://admin.app.example:8743", itemView.getContext().getString(R.string.api_files_path_courses), iconUrl)))
                     .q(R.color.colorBackground)
                     .h(R.drawable.icon_bw)
                     .H(imageViewIcon);
            }

            textViewHeader.setText(courseItem.course.getName());

            // Status ordinals: 1 opened, 2 free, 3 passed, anything else closed.
            switch (courseItem.course.getStatus().ordinal()) {
                // The case numbers follow the declaration order of the status enum, so reordering
                // its constants changes which branch each status takes. getStatus must not return
                // null.
                case 1:
                    color = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
                    textViewStatus.setText(R.string.open);
                    textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_course_opened, 0, 0, 0);
                    break;

                case 2:
                    color = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
                    textViewStatus.setText(R.string.free);
                    textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_free, 0, 0, 0);
                    textViewStatus.setText(R.string.free);
                    break;

                case 3:
                    color = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
                    textViewStatus.setText(R.string.passed);
                    textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_free, 0, 0, 0);
                    break;

                default:
                    color = g.i.d.a.b(itemView.getContext(), R.color.colorTextLight);
                    textViewStatus.setText(R.string.closed);
                    textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_course_closed, 0, 0, 0);
                    break;

            }

            // getViews must not return null, since longValue is called on it before formatting.
            textViewViewed.setText(String.valueOf(CompactNumberFormatter.format(courseItem.course.getViews().longValue())));

            textViewViewed.setTextColor(color);
            textViewStatus.setTextColor(color);

            textViewViewed.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(color));

            // Prices are grouped by thousands with a space separator.
            DecimalFormat priceFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
            // getDecimalFormatSymbols returns a copy, so the changed separator only takes effect
            // once the symbols are set back on the format. For example, 12500 becomes "12 500" in
            // a locale that groups by thousands.
            DecimalFormatSymbols priceSymbols = priceFormat.getDecimalFormatSymbols();
            priceSymbols.setGroupingSeparator(' ');
            priceFormat.setDecimalFormatSymbols(priceSymbols);

            // The text is the rub_symbol string, a space, then the formatted price, so 12500 reads
            // as the symbol followed by "12 500".
            textViewPrice.setText(String.format(Locale.getDefault(), "%s %s", itemView.getContext().getString(R.string.rub_symbol), priceFormat.format(courseItem.course.getPrice())));

            textViewPrice.setTextColor(color);

        }

        @Override
        public void x(l_2 abstractItem) {
            // Nothing to release on unbind.
        }
    }
}
