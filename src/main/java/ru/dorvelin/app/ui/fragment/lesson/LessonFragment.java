/*
 * Drives the lesson screen as the LessonView that LessonPresenter calls, turning each call
 * (progress, lesson, toolbar, resume dialog) into view changes. onCreate builds the videos adapter
 * once per fragment instance. onViewCreated attaches it to recyclerViewVideos and onDestroyView
 * detaches it, so the adapter outlives each view. showLesson fills the description, shows the
 * preview of the video at selectedVideoIndex through showVideoPreview and fills the video strip.
 * The window carries FLAG_SECURE from onViewCreated until onDestroyView clears it.
 */
package ru.dorvelin.app.ui.fragment.lesson;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.core.event.ScreenStream;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.forum.command.ForumIdCommand;
import app.lesson.presentation.LessonPresenter;
import app.lesson.presentation.LessonView;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.lesson.listeners.DialogCancelListener;
import app.ui.lesson.listeners.DismissDialogListener;
import app.ui.lesson.listeners.LessonLoadListener;
import app.ui.lesson.listeners.PreviewImageTarget;
import app.ui.lesson.listeners.RemoteVideoMapper;
import app.ui.lesson.listeners.RemoveItemListener;
import app.ui.lesson.listeners.ResetItemListener;
import app.ui.lesson.listeners.RetryLessonListener;
import app.ui.lesson.listeners.ShareLessonListener;
import app.ui.lesson.listeners.VideoSelectListener;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.RemoteVideoItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.RemoteVideo;
import ru.dorvelin.domain.model.User;

public class LessonFragment extends BaseFragment implements LessonView {

    static {
        org.slf4j.LoggerFactory.getLogger(LessonFragment.class);
    }

    public static final int DEFAULT_INDEX = 0;
    /** The same value under the name the screens read. */
    public static final int Companion = DEFAULT_INDEX;
    @BindView(R.id.content) public View content;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.textViewDescription) public HtmlTextView textViewDescription;
    @BindView(R.id.textViewDescriptionHeader) public AppCompatTextView textViewDescriptionHeader;
    @BindView(R.id.imageViewPreview) public AppCompatImageView imageViewPreview;
    @BindView(R.id.recyclerViewVideos) public RecyclerView recyclerViewVideos;
    @BindView(R.id.buttonPlayVideo) public View buttonPlayVideo;
    @BindView(R.id.progressView) public ProgressView progressView;
    public l.a.a<LessonPresenter> presenterProvider;
    public LessonPresenter presenter;
    public User user;
    /**
     * Holds the video items for recyclerViewVideos; onCreate wraps it into videosAdapter and
     * showLesson hands it new items through l.
     */
    public c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> videosSection;
    public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> videosAdapter;
    /**
     * Keeps the last PreviewImageTarget given to the image request in showVideoPreview; each new
     * preview replaces it.
     */
    public c.i.a.p.i.c_2<Bitmap> previewTarget;
    /**
     * Index into the lesson's videos that showLesson uses for both the preview and the item marked
     * with h(true); it must stay below the number of videos, since both reads index the lists
     * directly.
     */
    public int selectedVideoIndex = 0;
    public int screenWidth;
    public TopInsetsListener insetsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onViewCreated, so the section and adapter keep their items
        // while the view is destroyed and recreated.
        videosSection = new c.t.a.s.b<>();
        videosAdapter = c.t.a.b.M(videosSection);
        videosAdapter.u(true);
        videosAdapter.k = new VideoSelectListener(this);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_lesson;
    }

    @Override
    public void showTimeLessonDialog(String videoId, Long time) {
        c.p.a.e.h.c_2 mBottomSheetDialog =
            new c.p.a.e.h.c_2(requireContext(), R.style.CustomBottomSheetDialog);
        View sheetView = View.inflate(requireContext(), R.layout.dialog_time_start_from, null);
        sheetView.setOnClickListener(new DismissDialogListener(mBottomSheetDialog));
        mBottomSheetDialog.setContentView(sheetView);
        // The sheet's parent exists only after setContentView above, so this lookup must come
        // after it; the behavior controls that container, not the inflated layout itself.
        BottomSheetBehavior from = BottomSheetBehavior.from((View) sheetView.getParent());
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Opening expanded and skipping the collapsed state means a downward swipe goes straight
        // to STATE_HIDDEN, which the callback below handles.
        from.setSkipCollapsed(true);
        final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // When the sheet reaches STATE_HIDDEN the dialog is cancelled, so it
                        // closes together with its sheet.
                        mBottomSheetDialog.cancel();
                    }
                }
            };
        from.addBottomSheetCallback(bottomSheetCallback);

        // The saved time is turned into text by k.c.d0.a.u and inserted into the
        // podcast_from_position string.
        String timeStart = k.c.d0.a.u(time);
        AppCompatTextView bnFromPosition = sheetView.findViewById(R.id.bnFromPosition);
        bnFromPosition.setText(getString(R.string.podcast_from_position, timeStart));
        // The resume button's listener gets the video id, the time and the dialog; the start
        // button below gets only the id and the dialog.
        bnFromPosition.setOnClickListener(new RemoveItemListener(this, videoId, time, mBottomSheetDialog));
        sheetView.findViewById(R.id.bnFromStart)
            .setOnClickListener(new ResetItemListener(this, videoId, mBottomSheetDialog));
        sheetView.findViewById(R.id.cancel)
            .setOnClickListener(new DialogCancelListener(mBottomSheetDialog));
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.show();
    }

    @Override public void onDestroyView() {
        // Detaching before super lets the old RecyclerView be released while the fragment keeps
        // videosAdapter for the next view.
        recyclerViewVideos.setAdapter(null);
        super.onDestroyView();
        // Cleared after super, so the flag set in onViewCreated covers the whole life of the view.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registering FLAG_SECURE on the activity window affects every screen in that window, so
        // onDestroyView must clear it again.
        // prevent screenshot ability
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // requestApplyInsets asks for the current insets to be dispatched to insetsListener now
        // instead of at the next change.
        content.setOnApplyWindowInsetsListener(insetsListener);
        content.requestApplyInsets();
        recyclerViewVideos.setAdapter(videosAdapter);
        recyclerViewVideos.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        toolbar.setOnLeftMainIconClickListener(new RetryLessonListener(this));
        // The right slot shows the user's avatar; updateToolbar redraws it when user changes.
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new ShareLessonListener(this));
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

    @Override public void showLesson(Lesson lesson) {
        toolbar.setTitle(lesson.getName());
        // setHtml runs before the emptiness check, so an empty description still replaces the text
        // of a lesson shown earlier.
        textViewDescription.setHtml(lesson.getDescription());
        // do not show the empty description header
        if (TextUtils.isEmpty(lesson.getDescription())) {
            // TextUtils.isEmpty treats both null and "" as empty, so a lesson without a
            // description hides text and header together.
            textViewDescription.setVisibility(View.GONE);
            textViewDescriptionHeader.setVisibility(View.GONE);
        } else {
            textViewDescription.setVisibility(View.VISIBLE);
            textViewDescriptionHeader.setVisibility(View.VISIBLE);
        }
        // show selected video preview
        if (lesson.getVideos().size() > 0) {
            // With no videos, the previous preview image and play button listener are left as they
            // were.
            showVideoPreview(lesson.getVideos().get(selectedVideoIndex));
        }
        // show video selector
        if (lesson.getVideos().isEmpty()) {
            recyclerViewVideos.setVisibility(View.GONE);
        } else {
            recyclerViewVideos.setVisibility(View.VISIBLE);
            // The videos are run through RemoteVideoMapper and the c.f.a pipeline with predicate
            // c_2, and M collects the result into videoItems.
            c.f.a.b videoStream = c.f.a.b.l(lesson.getVideos());
            RemoteVideoMapper mapper = new RemoteVideoMapper(this);
            c.f.a.f.c_2 mapped = new c.f.a.f.c_2<>(videoStream.b, mapper);
            c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
            List videoItems = new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
            ((RemoteVideoItem) videoItems.get(selectedVideoIndex)).h(true);
            // The item at selectedVideoIndex is marked with h(true) before the list is handed
            // over; the same index chose the preview above.
            videosSection.l(videoItems, false);
        }
    }

    @Override public void handleBackPress() {
        // lesson may be null, and then no command is sent; router.exit runs in both cases.
        LessonPresenter presenter = this.presenter;
        Lesson lesson = presenter.lesson;
        if (lesson != null) {
            ScreenStream screenStream = presenter.eventBus;
            Long courseId = lesson.getCourseId();
            ForumIdCommand command = new ForumIdCommand(courseId);
            // A ForumIdCommand carrying the lesson's course id is passed to the eventBus screens
            // stream through b before the router exits.
            screenStream.screens.b(command);
        }
        presenter.router.exit();
    }

    public final void showVideoPreview(RemoteVideo video) {
        // The id is the last token after splitting on runs of '/' and '='; "a/b?v=XYZ" gives "a",
        // "b?v", "XYZ" and so "XYZ", and "a/XYZ/" also gives "XYZ" because split drops trailing
        // empty strings.
        String[] path = video.getUrl().split("[/=]+");
        String videoId;
        if (path.length > 0) {
            videoId = path[path.length - 1];
        } else {
            videoId = "";
        }
        // Two image addresses come from the same id: the larger one goes to the request, the
        // smaller one to PreviewImageTarget.
        String previewLink = String.format(Locale.getDefault(), "https://img.youtube.com/vi/%s/maxresdefault.jpg", videoId);
        String miniPreviewLink = String.format(Locale.getDefault(), "https://img.youtube.com/vi/%s/mqdefault.jpg", videoId);
        if (TextUtils.isEmpty(videoId)) {
            // Without an id no image is requested and icon_bw is shown directly.
            imageViewPreview.setImageResource(R.drawable.icon_bw);
        } else {
            previewTarget = new PreviewImageTarget(this, miniPreviewLink);
            // The large link is set on the request's G field, J is set true, icon_bw is passed
            // through q and F receives previewTarget.
            AppRequestBuilder request = k.c.d0.a.T(this).m();
            request.G = previewLink;
            request.J = true;
            request.q(R.drawable.icon_bw).F(previewTarget);
        }
        // The play button is rebound on every preview with the id computed above, even when that
        // id is empty.
        buttonPlayVideo.setOnClickListener(new LessonLoadListener(this, videoId));
    }
}
