/*
 * Wraps a Course for a list row that shows the course name, its end date and an icon. The
 * constructor copies the course id into the inherited a_4 field. The nested ViewHolder reads the
 * course again on each w call to fill the header, the date text and the image.
 */
package ru.dorvelin.app.ui.item;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Course;

public class CourseExtendedItem extends a {

    public final Course course;

    public CourseExtendedItem(
            Course course
    ) {
        // course is not null-checked, but the next line calls getId on it, so a null course fails
        // at construction.
        this.course = course;
        this.a_4 = course.getId();
    }

    @Override
    public RecyclerView.ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_course_extended;
    }

    @Override
    public int j() {
        return R.id.courseExtendedItem;
    }

    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.textViewHeader)
        public AppCompatTextView textViewHeader;

        @BindView(R.id.textViewDate)
        public AppCompatTextView textViewDate;

        @BindView(R.id.imageViewIcon)
        public AppCompatImageView imageViewIcon;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 abstractItem, List payloads) {
            CourseExtendedItem courseItem = (CourseExtendedItem) abstractItem;

            textViewHeader.setText(courseItem.course.getName());

            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // getEndTimestamp is in seconds and is widened to milliseconds; for example, 86400
            // becomes 86400000. The Calendar uses the device's default time zone, so the day shown
            // can differ between zones.
            calendar.setTimeInMillis(courseItem.course.getEndTimestamp()*1000L);
            CharSequence dateString = DateFormat
                    .format(
                            "dd.MM.yyyy",
                            calendar
                    );

            // The text is the course_end_date string, a space, then the date in day.month.year
            // form.
            textViewDate.setText(
                    String.format(
                            Locale.getDefault(),
                            "%s %s",
                            itemView.getResources().getString(R.string.course_end_date),
                            dateString.toString()
                    )
            );

            String iconUrl = courseItem.course.getIconUrl();

            // TextUtils.isEmpty treats null and empty alike, so both show icon_bw. Otherwise the
            // URI joins the fixed host, the courses files path string and iconUrl with slashes.
            if(TextUtils.isEmpty(iconUrl)) {
                imageViewIcon.setImageResource(R.drawable.icon_bw);
            } else {
                k.c.d0.a.S(itemView)
                     .u(Uri.parse(String.format(Locale.getDefault(), "%s/%s/%s", "https://admin.app.example:8743", itemView.getContext().getString(R.string.api_files_path_courses), iconUrl)))
                     .h(R.drawable.icon)
                     .H(imageViewIcon);
            }
        }

        @Override
        public void x(l_2 abstractItem) {
            // Nothing to release on unbind.
        }
    }
}
