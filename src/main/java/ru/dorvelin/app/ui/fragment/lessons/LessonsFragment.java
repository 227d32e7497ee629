/*
 * Drives the list of a course's lessons as the CourseView that CoursePresenter calls. onCreate
 * builds one adapter over two sections, lessonsSection first. onViewCreated attaches the adapter
 * to a vertical list and onDestroyView detaches it, so it outlives each view. showLessons converts
 * lessons with lessonConverter, toggles the empty placeholder and styles the certificate button
 * from presenter.course. The button's click is bound in LessonsFragment_ViewBinding.
 */
package ru.dorvelin.app.ui.fragment.lessons;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.course.presenter.CoursePresenter;
import app.course.presenter.CourseView;
import t.b.a.p0.q.lessons.LessonItemClickListener;
import t.b.a.p0.q.lessons.LessonsCopyClickListener;
import t.b.a.p0.q.lessons.LessonsRefreshListener;
import t.b.a.p0.q.lessons.LessonsRetryClickListener;
import app.common.Mapper;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.LessonItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.User;

public class LessonsFragment extends BaseFragment implements CourseView {

    static {
        org.slf4j.LoggerFactory.getLogger(LessonsFragment.class);
    }

    public static final int DEFAULT_INDEX = 0;
    /** The same value under the name the screens read. */
    public static final int Companion = DEFAULT_INDEX;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.content) public View content;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressView) public ProgressView progressView;
    @BindView(R.id.textViewPlaceholder) public AppCompatTextView textViewPlaceholder;
    @BindView(R.id.buttonGetCertificate) public AppCompatTextView buttonGetCertificate;
    public l.a.a<CoursePresenter> presenterProvider;
    /**
     * Turns each Lesson into the LessonItem shown in the list; showLessons applies it to the whole
     * list through mapAll.
     */
    public Mapper<Lesson, LessonItem> lessonConverter;
    public ScreenRouter router;
    public CoursePresenter presenter;
    public User user;
    public c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> lessonsSection;
    public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> sectionsAdapter;
    public TopInsetsListener insetsListener;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lessonsSection = new c.t.a.s.b<>();
        c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> sectionHeaders = new c.t.a.s.b<>();
        // lessonsSection comes first in the list passed to N, ahead of sectionHeaders.
        sectionsAdapter = c.t.a.b.N(Arrays.asList(lessonsSection, sectionHeaders));
        sectionsAdapter.u(true);
        // Item clicks are handled by LessonItemClickListener, assigned to the adapter's k field.
        sectionsAdapter.k = new LessonItemClickListener(this);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_lessons;
    }

    @Override public void showCourse(Course course) {
        toolbar.setTitle(course.getName());
    }

    @Override public void onDestroyView() {
        // Detaching before super lets the old RecyclerView be released while the fragment keeps
        // sectionsAdapter for the next view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        content.setOnApplyWindowInsetsListener(insetsListener);
        content.requestApplyInsets();

        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        toolbar.setOnLeftMainIconClickListener(new LessonsRetryClickListener(this));
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new LessonsCopyClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(sectionsAdapter);
        // While disabled the layout starts no refresh by swiping, so the listener set below stays
        // idle until setEnabled(true) is called.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(new LessonsRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override public void showProgress() {
        progressView.show();
    }

    @Override public void hideProgress() {
        progressView.hide();
    }

    @Override public void updateToolbar() {
        toolbar.setRightMainAvatar(user);
    }

    @Override public void showLessons(List<Lesson> lessons) {
        if (lessons.size() > 0) {
            // The placeholder shows only for an empty list; with one or more lessons it is hidden.
            textViewPlaceholder.setVisibility(View.GONE);
        } else {
            textViewPlaceholder.setVisibility(View.VISIBLE);
        }
        // The converted items go to lessonsSection through l, also when the list is empty.
        lessonsSection.l(lessonConverter.mapAll(lessons), false);
        CoursePresenter presenter = this.presenter;
        // getCertificateExists returns a Boolean that may be null; null counts as false and hides
        // the button. presenter.course must be set before this call.
        if (presenter.course.getCertificateExists() != null && presenter.course.getCertificateExists()) {
            // Show button to download course certificate
            int colorRes = this.presenter.course.getCanDownloadCertificate() ? R.color.colorRed : R.color.colorBackgroundDarkGray;
            // The button is visible in both colours, red when the certificate can be downloaded
            // and dark gray when not; the click handler in the binding class decides what a press
            // does.
            buttonGetCertificate.setBackgroundColor(getResources().getColor(colorRes));
            buttonGetCertificate.setVisibility(View.VISIBLE);
        } else {
            buttonGetCertificate.setVisibility(View.GONE);
        }
    }

    @Override public void handleBackPress() {
        // Back goes straight to router.exit, with no command sent first, unlike the lesson screen.
        router.exit();
    }
}
