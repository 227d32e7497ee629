/*
 * Binds the course screen's views into a CourseFragment and attaches handlers to its three action
 * buttons. The handlers read state from the fragment's presenter at click time, not at bind time.
 * The lessons and forum handlers navigate through presenter.repository. The buy handler either
 * calls consumePurchase for a free course or opens a purchase bottom sheet. The constructor keeps
 * the three clickable views, so unbind can remove their handlers after nulling every bound field.
 */
package ru.dorvelin.app.ui.fragment.course;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h.b.b;
import h.b.c_2;

import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.navigation.screen.CourseScreen2;
import app.navigation.screen.ParentForumScreen;
import app.presentation.course.CourseLoadErrorConsumer;
import app.presentation.course.CoursePresenter;
import app.presentation.course.PostPurchasedCoursesAction;
import app.ui.course.CourseDialogCancelClickListener;
import app.ui.course.CourseDialogStateCallback;
import app.ui.course.CoursePurchaseClickListener;
import app.di.bundle.ClientBundle;
import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Forum;

public class CourseFragment_ViewBinding implements Unbinder {
    public CourseFragment target;

    /**
     * These are kept only so unbind can clear their click listeners. The handlers capture target,
     * so leaving them set would keep the fragment reachable from the views.
     */
    public View openLessonsView;
    public View buyCourseView;
    public View openForumView;

    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        // Each field is assigned from calls that take source, the view id and a label naming the
        // field. Typed fields also pass the expected class.
        target.content = c_2.b(source, R.id.content, "field 'content'");
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.imageViewCoursePhoto = c_2.a(
                c_2.b(source, R.id.imageViewCoursePhoto, "field 'imageViewCoursePhoto'"), R.id.imageViewCoursePhoto,
                "field 'imageViewCoursePhoto'", AppCompatImageView.class);
        target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"),
                R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
        target.textViewPrice = c_2.a(c_2.b(source, R.id.textViewPrice, "field 'textViewPrice'"),
                R.id.textViewPrice, "field 'textViewPrice'", AppCompatTextView.class);
        target.textViewDescription = c_2.a(
                c_2.b(source, R.id.textViewDescription, "field 'textViewDescription'"), R.id.textViewDescription,
                "field 'textViewDescription'", HtmlTextView.class);
        View view;
        // The label names both the field and a click method, because this view gets a handler as
        // well as a field.
        view = c_2.b(source, R.id.buttonOpenLessons, "field 'buttonOpenLessons' and method 'onButtonOpenLessonsClick'");
        target.buttonOpenLessons = view;
        openLessonsView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                CoursePresenter presenter = target.presenter;
                // presenter.course is read at click time, so the lessons screen opens for whatever
                // course the presenter holds at that moment.
                presenter.repository.navigateTo(new CourseScreen2(presenter.course));
            }
        });
        view = c_2.b(source, R.id.buttonBuyCourse, "field 'buttonBuyCourse' and method 'onButtonBuyCourseClick'");
        // buttonBuyCourse gets the typed view and buyCourseView keeps the plain View; both refer
        // to the same view.
        target.buttonBuyCourse = c_2.a(view, R.id.buttonBuyCourse, "field 'buttonBuyCourse'", AppCompatTextView.class);
        buyCourseView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                // A course counts as free when its price, cut to an int, is at most zero. A price
                // of 0.5 becomes 0 and so also takes the free path.
                Boolean isFree = target.presenter.course.getPrice().intValue() <= 0;
                if (isFree) {
                    CoursePresenter presenter = target.presenter;
                    ClientBundle interactor = presenter.settings;
                    Long id = presenter.course.getId();
                    // The free path calls consumePurchase with the course id and passes the result
                    // to addDisposable, together with the IO and main schedulers,
                    // PostPurchasedCoursesAction and CourseLoadErrorConsumer. The return below
                    // skips the dialog.
                    presenter.addDisposable(interactor.client.consumePurchase(id)
                            .h(interactor.config.getIoScheduler())
                            .d(presenter.schedulers.getMainScheduler())
                            .f(new PostPurchasedCoursesAction(presenter), new CourseLoadErrorConsumer(presenter)));
                    return;
                }

                // Paid courses get a dialog styled with CustomBottomSheetDialog. It is built from
                // requireContext, which throws if the fragment is no longer attached when the
                // button is clicked.
                c.p.a.e.h.c_2 mDialog = new c.p.a.e.h.c_2(target.requireContext(), R.style.CustomBottomSheetDialog);

                View popupView = View.inflate(target.requireContext(), R.layout.dialog_course_purchase, null);
                // A click anywhere on the inflated root goes to CourseDialogCancelClickListener
                // together with this dialog.
                popupView.setOnClickListener(new CourseDialogCancelClickListener(mDialog));
                mDialog.setContentView(popupView);

                // The content view has a parent only after setContentView, and
                // BottomSheetBehavior.from throws when that parent carries no bottom sheet
                // behavior. These steps must therefore follow setContentView.
                View parent = (View) popupView.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                // The sheet opens expanded with skipCollapsed set, so dragging it down hides it
                // directly instead of stopping at the collapsed height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                CourseDialogStateCallback stateCallback = new CourseDialogStateCallback(target, mDialog);
                behavior.addBottomSheetCallback(stateCallback);

                AppCompatTextView textViewDialogHeader = popupView.findViewById(R.id.textViewDialogHeader);
                textViewDialogHeader.setText(target.presenter.course.getName());

                AppCompatTextView buttonDialogBuyCourse = popupView.findViewById(R.id.buttonDialogBuyCourse);
                // The pay label reuses formatPrice, so it shows the same grouped whole-number
                // price as the screen's buy button, with the pay string in front.
                buttonDialogBuyCourse.setText(String.format(Locale.getDefault(), "%s %s %s", target.getString(R.string.pay),
                        target.formatPrice(target.presenter.course.getPrice().intValue()), target.getString(R.string.rub_symbol)));
                buttonDialogBuyCourse.setOnClickListener(new CoursePurchaseClickListener(target, mDialog));

                // Making the dialog cancelable lets a back press dismiss the sheet without paying.
                mDialog.setCancelable(true);
                mDialog.show();
            }
        });
        view = c_2.b(source, R.id.buttonOpenForum, "field 'buttonOpenForum' and method 'onButtonOpenForumClick'");
        target.buttonOpenForum = view;
        openForumView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                CoursePresenter presenter = target.presenter;
                // Without a forum id the click does nothing. Otherwise a Forum is built from the
                // course's forum id, name, status, id and admin flag, and opened as a
                // ParentForumScreen.
                if (presenter.course.getForumId() != null) {
                    Forum forum = Forum.builder().id(presenter.course.getForumId()).name(presenter.course.getName())
                            .status(presenter.course.getStatus()).courseId(presenter.course.getId())
                            .isAdmin(presenter.course.getIsForumAdmin()).build();
                    presenter.repository.navigateTo(new ParentForumScreen(forum));
                }
            }
        });
        target.layoutPrice = c_2.b(source, R.id.layoutPrice, "field 'layoutPrice'");
        target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView,
                "field 'progressView'", ProgressView.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.toolbar = null;
        target.imageViewCoursePhoto = null;
        target.textViewHeader = null;
        target.textViewPrice = null;
        target.textViewDescription = null;
        target.buttonOpenLessons = null;
        target.buttonBuyCourse = null;
        target.buttonOpenForum = null;
        target.layoutPrice = null;
        target.progressView = null;

        // The stored view references are still set after the fragment's fields are nulled, so they
        // are used to remove the click listeners.
        openLessonsView.setOnClickListener(null);
        openLessonsView = null;
        buyCourseView.setOnClickListener(null);
        buyCourseView = null;
        openForumView.setOnClickListener(null);
        openForumView = null;
    }
}
