/*
 * Shows one course: its photo, header, price, HTML description, and the buttons that fit its
 * purchase status. showCourse is the main entry and fills all of these from a Course.
 * showProgress, hideProgress and disablePurchaseButton each change a single view. Links in the
 * description are replaced by TipLinkSpan objects that hold this fragment. formatPrice is also
 * called by the binding class to label the purchase dialog's pay button.
 */
package ru.dorvelin.app.ui.fragment.course;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import c.i.a.l.w.d.l_2;
import c.i.a.l.w.d.q_2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.core.message.SystemMessenger;
import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.presentation.course.CoursePresenter;
import app.presentation.course.CourseView;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.course.CourseRetryClickListener;
import app.ui.course.CourseShareClickListener;
import app.ui.course.TipLinkSpan;
import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.User;

public class CourseFragment extends BaseFragment implements CourseView {

    public static final int initialStatus = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(CourseFragment.class);
    }

    public l.a.a<CoursePresenter> presenterProvider;
    public CoursePresenter presenter;

    @BindView(R.id.content)
    public View content;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.imageViewCoursePhoto)
    public AppCompatImageView imageViewCoursePhoto;
    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;
    @BindView(R.id.textViewPrice)
    public AppCompatTextView textViewPrice;
    @BindView(R.id.textViewDescription)
    public HtmlTextView textViewDescription;
    @BindView(R.id.buttonOpenLessons)
    public View buttonOpenLessons;
    @BindView(R.id.buttonBuyCourse)
    public AppCompatTextView buttonBuyCourse;
    @BindView(R.id.buttonOpenForum)
    public View buttonOpenForum;
    @BindView(R.id.layoutPrice)
    public View layoutPrice;
    @BindView(R.id.progressView)
    public ProgressView progressView;

    public TopInsetsListener insetsListener;

    public ScreenRouter errorHandler;
    public User user;
    public SystemMessenger eventBus;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // No toolbar title is set here. showCourse sets it from the course's category name once a
        // course arrives.
        content.setOnApplyWindowInsetsListener(insetsListener);
        content.requestApplyInsets();
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        toolbar.setOnLeftMainIconClickListener(new CourseRetryClickListener(this));
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new CourseShareClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course;
    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(user);
    }

    @Override
    public void handleBackPress() {
        errorHandler.exit();
    }

    @Override
    public void showCourse(Course course) {
        String url = course.getImageUrl();
        // TextUtils.isEmpty covers both null and an empty string, so a course without an image
        // name shows the icon_bw drawable.
        if (TextUtils.isEmpty(url)) {
            imageViewCoursePhoto.setImageResource(R.drawable.icon_bw);
        } else {
            // The address joins the fixed base, the api_files_path_courses string and the course's
            // image name with slashes. For a path string files/courses and an image c1.jpg, the
            // result ends in /files/courses/c1.jpg.
            Uri source = Uri.parse(String.format(Locale.getDefault(), "%s/%s/%s", "https://admin.school.example:8743",
                    imageViewCoursePhoto.getContext().getString(R.string.api_files_path_courses), url));
            c.i.a.p.a options = k.c.d0.a.T(this).u(source).h(R.drawable.icon_bw);
            c.i.a.p.a transformed = options.y(l_2.a, new q_2());
            transformed.z = true;
            ((AppRequestBuilder) transformed).H(imageViewCoursePhoto);
        }

        toolbar.setTitle(course.getCategoryName());
        textViewHeader.setText(course.getName());
        // intValue drops any fractional part of the price before formatting. The price label and
        // the buy button therefore show the same whole number followed by rub_symbol.
        textViewPrice.setText(String.format(Locale.getDefault(), "%s %s", formatPrice(course.getPrice().intValue()), getString(R.string.rub_symbol)));
        buttonBuyCourse.setText(String.format(Locale.getDefault(), "%s %s %s", getString(R.string.buy_course), formatPrice(course.getPrice().intValue()), getString(R.string.rub_symbol)));

        String html = course.getDescription();
        // The factory is installed before setHtml, so the Spannable built from the HTML passes
        // through it and its links are replaced.
        textViewDescription.setSpannableFactory(new Spannable.Factory() {
            @Override
            public Spannable newSpannable(CharSequence source) {
                Spannable spans = new SpannableString(source);
                // getSpans returns a new array, so setting and removing spans inside the loop does
                // not change what is iterated.
                URLSpan[] spanList = spans.getSpans(0, source.length(), URLSpan.class);
                for (URLSpan current : spanList) {
                    int start = spans.getSpanStart(current);
                    int end = spans.getSpanEnd(current);
                    int flags = spans.getSpanFlags(current);

                    // The new span wraps the old one and keeps its range and flags. The old span
                    // is removed only after the new one is in place.
                    spans.setSpan(new TipLinkSpan(CourseFragment.this, current), start, end, flags);
                    spans.removeSpan(current);
                }
                return spans;
            }
        });
        textViewDescription.setHtml(html);

        // The branch is chosen by the status's enum position. Ordinals 1 and 3 show lessons and
        // forum and hide buying, and ordinal 0 does the reverse. Any other ordinal leaves all four
        // views as they were before the call.
        switch (course.getStatus().ordinal()) {
            case 1:
            case 3:
                buttonBuyCourse.setVisibility(View.GONE);
                layoutPrice.setVisibility(View.GONE);
                buttonOpenLessons.setVisibility(View.VISIBLE);
                buttonOpenForum.setVisibility(View.VISIBLE);
                break;
            case 0:
                buttonBuyCourse.setVisibility(View.VISIBLE);
                layoutPrice.setVisibility(View.VISIBLE);
                buttonOpenLessons.setVisibility(View.GONE);
                buttonOpenForum.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void disablePurchaseButton() {
        // Only the button is hidden; layoutPrice keeps whatever visibility showCourse gave it.
        buttonBuyCourse.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void hideProgress() {
        progressView.hide();
    }

    public final String formatPrice(int price) {
        // Takes the locale's number format as a DecimalFormat and swaps its grouping separator for
        // a space, so 12500 becomes 12 500 in locales that group by thousands. A new format is
        // built on each call, so callers share no formatter state.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        format.setDecimalFormatSymbols(symbols);
        return format.format(price);
    }
}
