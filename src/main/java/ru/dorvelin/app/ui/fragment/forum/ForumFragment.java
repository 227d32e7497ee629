/*
 * Runs the forum message screen: the presenter drives it through the ForumView methods, and it
 * turns Message lists into list rows, manages the input bar and opens bottom-sheet dialogs for
 * message options, replies and edits, attachments, delete confirmation and settings. onCreate
 * builds the sections and the adapter once per fragment. onViewCreated then attaches them to the
 * RecyclerView with a fresh paging listener, and onDestroyView detaches them again. Two image
 * lists are shared state: attachedImages belongs to the bottom input bar and dialogAttachedImages
 * to the compose dialog. updateSendButtonState reads whichever list matches the button it is
 * given. The dependencies, forum, currentUser and presenter are public fields that this class
 * never assigns, so they must be set before the view is created.
 */
package ru.dorvelin.app.ui.fragment.forum;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import c.i.a.l.w.d.k_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.MenuRowItem;
import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.app.ui.item.NestedMessagesItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.RemoteImage;
import ru.dorvelin.domain.model.User;

import app.core.message.SystemMessenger;
import app.core.prefs.ScreenRouter;
import app.core.android.global.permission.PermissionRequester;
import app.permission.StoragePermissionHelper;
import app.gallery.GalleryPopup;
import app.gallery.GridSpacingDecoration;
import app.base.ui.BaseFragment;
import app.forum.presentation.ForumPresenter;
import app.forum.presentation.ForumView;
import app.ui.callbacks.AppRequestBuilder;
import app.forum.listeners.BanUserDialogRunnable;
import app.forum.listeners.BottomSheetCancelCallback;
import app.forum.listeners.CameraPermissionClickListener;
import app.forum.listeners.CancelDialogClickListener;
import app.forum.listeners.ClearListClickListener;
import app.forum.listeners.ClearSearchClickListener;
import app.forum.listeners.DeleteMessageClickListener;
import app.forum.listeners.DismissLoadingClickListener;
import app.forum.listeners.DismissMenuClickListener;
import app.forum.listeners.DismissSecondaryClickListener;
import app.forum.listeners.DismissBottomSheetClickListener;
import app.forum.listeners.DismissTertiaryClickListener;
import app.forum.listeners.EditMessageTask;
import app.forum.listeners.ForumLinkSpan;
import app.forum.listeners.ForumPageLoader;
import app.forum.listeners.ForumRefreshListener;
import app.forum.listeners.ForumReloadClickListener;
import app.forum.listeners.MessageInputWatcher;
import app.forum.listeners.MessageItemActionListener;
import app.forum.listeners.MessageItemClickListener;
import app.forum.listeners.NestedMessageActionListener;
import app.forum.listeners.NestedMessagesHolder;
import app.forum.listeners.OpenMessageTask;
import app.forum.listeners.CloseAndEmitClickListener;
import app.forum.listeners.PinMessageTask;
import app.forum.listeners.PresenterActionClickListener;
import app.forum.listeners.RefreshClickListener;
import app.forum.listeners.RequestPermissionClickListener;
import app.forum.listeners.ScrollConflictTouchListener;
import app.forum.listeners.ShowReportDialogTask;
import app.forum.listeners.SubmitMessageClickListener;
import app.forum.listeners.UnpinMessageTask;
import app.forum.listeners.VisibleMessageFilter;
import app.forum.listeners.WindowInsetsMarginListener;
import app.feed.InfiniteScrollListener;
import app.common.Mapper;
import app.common.SchedulerProvider;

/**
 * Every collaborator and view is a public field, so helper listener classes constructed with this
 * fragment can reach the dialogs, lists and presenter directly.
 */
public class ForumFragment extends BaseFragment implements ForumView {

    public static final int defaultIndex = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(ForumFragment.class);
    }

    // *************************************
    //  Dependencies
    // *************************************

    public SystemMessenger mediaCoordinator;
    public SchedulerProvider schedulerProvider;
    /**
     * Turns one Message into its list row; buildMessageItems calls it once per message and then
     * attaches its own hashtag and nested listeners to the result.
     */
    public Mapper<Message, MessageItem> messageItemFactory;
    /**
     * Builds a single row from the array of a message's visible nested messages; buildMessageItems
     * only calls it for flagged rows when the presenter has a user with an id.
     */
    public Mapper<Message[], NestedMessagesItem> nestedMessagesItemFactory;
    public StoragePermissionHelper resourceProvider;
    /**
     * handleBackPress delegates leaving the screen to this router.
     */
    public ScreenRouter router;
    public PermissionRequester permissionRequester;

    // *************************************
    //  Components
    // *************************************

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressView) public ProgressView progressView;
    @BindView(R.id.textViewPlaceholder) public AppCompatTextView textViewPlaceholder;
    @BindView(R.id.buttonSend) public AppCompatImageView buttonSend;
    @BindView(R.id.editTextMessage) public AppCompatEditText editTextMessage;
    @BindView(R.id.textViewAttachIndicator) public AppCompatTextView textViewAttachIndicator;
    @BindView(R.id.content) public View content;
    @BindView(R.id.viewDisableInput) public View viewDisableInput;

    public l.a.a<ForumPresenter> presenterProvider;

    // *************************************
    //  Local vars
    // *************************************


    // Data
    public User currentUser;

    /**
     * Must be non-null by onViewCreated, which reads its name for the toolbar title.
     */
    public Forum forum;
    /**
     * buildMessageItems and populateData read presenter.user and presenter.forum, and message rows
     * call openTopic on it, so it must be set before any data arrives.
     */
    public ForumPresenter presenter;

    // Adapters
    public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> itemAdapter;
    /**
     * populateData and addData both hand their freshly built rows to this section, while
     * messageSection is the one that is emptied first and the one given to the paging listener.
     */
    public c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> headerSection;
    /**
     * Passed to ForumPageLoader in onViewCreated; populateData and addData empty its item list
     * before new rows are added.
     */
    public c.t.a.s.b<c.t.a.x.b.a> messageSection;
    /**
     * Each onViewCreated replaces it with a new ForumPageLoader; populateData rewinds its paging
     * fields in place.
     */
    public InfiniteScrollListener loadMoreListener;

    // Dialogs
    public BottomSheetDialog firstDialog;
    /**
     * Each dialog field holds at most one live dialog: every show method cancels the previous one
     * through hideDialog before creating a replacement, and onDestroy cancels whichever are still
     * showing.
     */
    public BottomSheetDialog twoOptionsDialog;
    public BottomSheetDialog thirdDialog;
    public BottomSheetDialog optionDialog;
    public BottomSheetDialog sendMessageDialog;
    public BottomSheetDialog messageOptionsDialog;
    public BottomSheetDialog attachDialog;
    /**
     * These three views belong to the current compose dialog and are null until showComposeDialog
     * first runs, so updateImageIndicator must not be called before then.
     */
    public AppCompatTextView dialogAttachCounter;
    public AppCompatEditText dialogEditText;
    public AppCompatImageView dialogSendButton;

    /**
     * Images for the bottom input bar; updateAttachIndicator shows their count and
     * clearMessageInput empties the list.
     */
    public List<RemoteImage> attachedImages = new ArrayList<>();
    /**
     * Images for the compose dialog; showComposeDialog clears this list on every open and fills it
     * with the message's images in edit mode.
     */
    public List<RemoteImage> dialogAttachedImages = new ArrayList<>();
    /**
     * Kept in a field so the latest avatar load target stays referenced; each bindAvatar call with
     * an image address replaces it.
     */
    public c.i.a.p.i.c_2<Bitmap> avatarTarget;


    /////////////////////////////////////////////////////////////////////////
    // Lifecycle init
    /////////////////////////////////////////////////////////////////////////


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sections must exist before the adapter is built from them; the array order puts the
        // header section before the message section in the adapter.
        headerSection = new c.t.a.s.b<>();
        messageSection = new c.t.a.s.b<>();
        // The adapter is built once per fragment rather than per view, so it survives view
        // recreation and is reattached in onViewCreated.
        itemAdapter = c.t.a.b.N(Arrays.asList(new c.t.a.s.b[]{headerSection, messageSection}));
        itemAdapter.u(true);
        // Both listeners receive this fragment so item taps can open the dialogs defined here.
        itemAdapter.w(new MessageItemClickListener(this));
        itemAdapter.w(new MessageItemActionListener(this));
    }

    @Override public void onDestroy() {

        // Cancelling goes through hideDialog, which skips dialogs that were never created or are
        // no longer showing, so any subset of these may be null here.
        super.onDestroy();
        hideDialog(firstDialog);
        hideDialog(twoOptionsDialog);
        hideDialog(thirdDialog);
        hideDialog(sendMessageDialog);
        hideDialog(attachDialog);
        hideDialog(optionDialog);
        hideDialog(messageOptionsDialog);

    }

    @Override public void onDestroyView() {

        // The adapter and its items outlive the view, so the scroll listeners and the adapter are
        // detached before the view is torn down; the next onViewCreated adds a new paging listener
        // and reattaches the same adapter.
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {


        // The content view's margins follow the window insets through a shared listener instance.
        content.setOnApplyWindowInsetsListener(WindowInsetsMarginListener.INSTANCE);
        toolbar.setTitle(forum.getName());
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        // The back icon and the two right-hand icons each get a listener constructed with this
        // fragment.
        toolbar.setOnLeftMainIconClickListener(new RefreshClickListener(this));
        toolbar.setRightMainAvatar(currentUser);
        toolbar.setOnRightMainIconClickListener(new PresenterActionClickListener(this));
        toolbar.setRightSecondIcon(R.drawable.ic_search);
        toolbar.setOnRightSecondIconClickListener(new ClearSearchClickListener(this));

        // A vertical, non-reversed layout, so the adapter's first section appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(itemAdapter);
        recyclerView.addItemDecoration(
                new GridSpacingDecoration(requireContext(), R.dimen.baseline_grid_message, false));
        // A new paging listener is made for each view, bound to messageSection, and replaces the
        // field that populateData later rewinds.
        loadMoreListener = new ForumPageLoader(this, messageSection);
        recyclerView.addOnScrollListener(loadMoreListener);

        // The watcher keeps the send button in step with typing; the direct call after it sets the
        // initial state before any text changes, using attachedImages because buttonSend is not
        // the dialog button.
        editTextMessage.addTextChangedListener(new MessageInputWatcher(this));
        updateSendButtonState(editTextMessage, buttonSend);

        swipeRefreshLayout.setEnabled(true);
        // Pull-to-refresh is enabled and routed to a listener constructed with this fragment.
        swipeRefreshLayout.setOnRefreshListener(new ForumRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_forum;
    }

    @Override public void showProgress() {
        progressView.show();
    }

    @Override public void hideProgress() {
        progressView.hide();
    }


    /**
     * Re-reads currentUser, so the toolbar avatar reflects whatever user object the field holds at
     * call time.
     */
    @Override public void updateToolbar() {
        toolbar.setRightMainAvatar(currentUser);
    }


    /**
     * A full reload: after the optional paging rewind and the emptying of messageSection, the
     * built rows go to headerSection, then the placeholder, the input blocker and the attach
     * indicator are refreshed in that order.
     */
    @Override public void populateData(List<Message> data) {
        // When headerSection.h() is positive, the paging listener is rewound to page 1 with
        // loading set, and onLoadMore(1) is called before the rows are rebuilt.
        if (headerSection.h() > 0) {
            InfiniteScrollListener loadMoreListener = this.loadMoreListener;
            loadMoreListener.previousTotal = 0;
            loadMoreListener.loading = true;
            loadMoreListener.currentPage = 1;
            loadMoreListener.onLoadMore(1);
        }

        // Empty the message section's item list
        c.t.a.s.b<c.t.a.x.b.a> messageSection = this.messageSection;
        c.t.a.n_2<c.t.a.x.b.a> itemList = messageSection.f;
        c.t.a.b<c.t.a.x.b.a> sectionAdapter = messageSection.a;
        // When the section has no adapter yet, 0 is passed instead of asking the adapter.
        itemList.g(sectionAdapter != null ? sectionAdapter.D(messageSection.b) : 0);

        headerSection.l(buildMessageItems(data), false);
        // The check counts raw messages, not built rows, so a page whose messages are all dropped
        // by buildMessageItems still hides the placeholder; an empty list such as size 0 shows it.
        if (data.size() > 0) {
            textViewPlaceholder.setVisibility(View.GONE);
        } else {
            textViewPlaceholder.setVisibility(View.VISIBLE);
        }
        // presenter.user must be non-null here; when its messages are disabled, viewDisableInput
        // becomes visible over the input area, otherwise it is removed from layout.
        if (presenter.user.isMessagesEnabled()) {
            viewDisableInput.setVisibility(View.GONE);
        } else {
            viewDisableInput.setVisibility(View.VISIBLE);
        }
        // Keeps the bar's indicator and send button consistent with attachedImages after the list
        // is rebuilt.
        updateAttachIndicator();
    }

    /**
     * Unlike populateData, this does not rewind paging or touch the placeholder, input blocker or
     * indicator; it only empties messageSection and passes the new rows to headerSection.
     */
    @Override public void addData(List<Message> data) {
        // Empty the message section's item list
        c.t.a.s.b<c.t.a.x.b.a> messageSection = this.messageSection;
        c.t.a.n_2<c.t.a.x.b.a> itemList = messageSection.f;
        c.t.a.b<c.t.a.x.b.a> sectionAdapter = messageSection.a;
        itemList.g(sectionAdapter != null ? sectionAdapter.D(messageSection.b) : 0);
        headerSection.f(buildMessageItems(data));
    }

    /**
     * Back navigation does no local cleanup; open dialogs are cancelled only when the fragment is
     * destroyed.
     */
    @Override public void handleBackPress() {
        router.exit();
    }

    /**
     * Static and fed the fragment explicitly; it replaces fragment.optionDialog with a one-button
     * sheet whose title is the given text and whose button reads the settings string.
     */
    public static void showSettingsDialog(ForumFragment fragment, String title) {
        fragment.hideDialog(fragment.optionDialog);
        fragment.optionDialog = new BottomSheetDialog(fragment.requireContext(), R.style.CustomBottomSheetDialog);
        final View dialogLayout = View.inflate(fragment.requireContext(), R.layout.dialog_one_option, null);
        dialogLayout.setOnClickListener(new DismissBottomSheetClickListener(fragment));
        fragment.optionDialog.setContentView(dialogLayout);
        // BottomSheetBehavior.from needs the sheet container, which exists as the layout's parent
        // only after setContentView, so this lookup must stay after that call.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
        // Expanded with collapsing skipped, so dragging the sheet down hides it instead of
        // stopping at a peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        BottomSheetCancelCallback behaviourCallback = new BottomSheetCancelCallback(fragment);
        // The callback is constructed with the fragment, as are the click listeners on the
        // background and the submit button.
        behavior.addBottomSheetCallback(behaviourCallback);
        AppCompatTextView titleTextView = dialogLayout.findViewById(R.id.textViewDialogTitle);
        titleTextView.setText(title);
        TextView buttonSettings = dialogLayout.findViewById(R.id.buttonDialogSubmit);
        buttonSettings.setText(R.string.settings);
        buttonSettings.setOnClickListener(new CloseAndEmitClickListener(fragment));
        fragment.optionDialog.setCancelable(true);
        fragment.optionDialog.show();
    }

    /**
     * Start, end and flags are read before removal because a removed span no longer has a
     * position; the ForumLinkSpan is laid over exactly the same range with the same flags,
     * wrapping the original span. For example, a link covering characters 4 to 12 is replaced by a
     * ForumLinkSpan covering 4 to 12.
     */
    public static void replaceUrlSpan(ForumFragment fragment, SpannableString string, URLSpan span) {
        int spanStart = string.getSpanStart(span);
        int spanEnd = string.getSpanEnd(span);
        int spanFlags = string.getSpanFlags(span);
        string.setSpan(new ForumLinkSpan(fragment, span), spanStart, spanEnd, spanFlags);
        string.removeSpan(span);
    }

    /**
     * Null-safe and a no-op for a dialog that is not showing; cancel is used rather than dismiss,
     * so any cancel handling on the dialog also runs.
     */
    public final void hideDialog(BottomSheetDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    // *************************************
    //  Image picker
    // *************************************

    public final c.v.a.c_2 createCropOptions() {
        // Builds image-crop settings under uCrop option keys and returns them for the caller to
        // pass on when starting a crop.
        c.v.a.c_2 options = new c.v.a.c_2();
        int toolbarColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        int statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorAccent);
        int colorText = ContextCompat.getColor(requireContext(), R.color.colorText);
        // White toolbar, accent status bar; the active-widget key reuses the accent value held in
        // statusBarColor.
        options.a.putInt("com.yalantis.ucrop.ToolbarColor", toolbarColor);
        options.a.putInt("com.yalantis.ucrop.StatusBarColor", statusBarColor);
        options.a.putInt("com.yalantis.ucrop.UcropColorWidgetActive", statusBarColor);
        // Bottom controls stay visible, while the crop grid, the crop frame and the circular
        // dimmed layer are all turned off, and the dimmed area is white.
        options.a.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        options.a.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
        int dimmedLayerColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        options.a.putInt("com.yalantis.ucrop.DimmedLayerColor", dimmedLayerColor);
        options.a.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
        options.a.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", false);
        options.a.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", colorText);
        // The output format is written as the enum's name string, here the JPEG name, at quality
        // 100.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        options.a.putString("com.yalantis.ucrop.CompressionFormatName", format.name());
        options.a.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        // The result is capped at 2000 by 2000.
        options.a.putInt("com.yalantis.ucrop.MaxSizeX", 2000);
        options.a.putInt("com.yalantis.ucrop.MaxSizeY", 2000);
        String photoEditor = getString(R.string.photo_editor);
        options.a.putString("com.yalantis.ucrop.UcropToolbarTitleText", photoEditor);
        return options;
    }

    /**
     * An empty or null imageUrl hides the given layout and starts no request; otherwise the layout
     * is shown and the address is built as base + "/" + imageUrl, so "img/a.jpg" becomes the fixed
     * base followed by "/img/a.jpg".
     */
    public final void bindAttachmentImage(AppCompatImageView imageView, String imageUrl, final View layout) {
        if (TextUtils.isEmpty(imageUrl)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(String.format(Locale.getDefault(), "%s/%s", "https://forum.example", imageUrl));
            ((AppRequestBuilder) k.c.d0.a.T(this)
                    .u(uri)
                    .q(R.color.colorBackground)
                    .Q(500, 500)
                    .c())
                    .H(imageView);
        }
        // Runs on both branches, so the image view is clipped to its outline even when its layout
        // is hidden.
        imageView.setClipToOutline(true);
    }

    /**
     * With no image address, applyAvatar runs at once with a null bitmap and the letter
     * placeholder shows; otherwise a 100 by 100 bitmap request is made and its result reaches
     * applyAvatar through avatarTarget.
     */
    public final void bindAvatar(AppCompatImageView imageView, final AppCompatTextView placeholder, final User user) {
        if (TextUtils.isEmpty(user.getImageUrl())) {
            applyAvatar(imageView, placeholder, user, null);
        } else {
            Uri uri = Uri.parse(String.format(Locale.getDefault(), "%s/%s", "https://forum.example", user.getImageUrl()));
            avatarTarget = new c.i.a.p.i.c_2() {
                // Receives the loaded resource, casts it to Bitmap and shows it through
                // applyAvatar.
                @Override public void b(Object resource, c.i.a.p.j.b transition) {
                    applyAvatar(imageView, placeholder, user, (Bitmap) resource);
                }

                // Falls back to the letter placeholder by calling applyAvatar with a null bitmap.
                @Override public void c(Drawable drawable) {
                    applyAvatar(imageView, placeholder, user, null);
                }

                @Override public void h(Drawable drawable) {
                    // Left empty
                }
            };
            // The request is typed to Bitmap, which is why the target's resource can be cast to
            // Bitmap.
            AppRequestBuilder<Bitmap> request = k.c.d0.a.T(this).m();
            request.P(uri);
            ((AppRequestBuilder) request.Q(100, 100).x(new k_2(), true)).F(avatarTarget);
        }

    }

    /**
     * Returns the rows in message order, each message possibly followed by one nested-messages
     * row, with some hidden or deleted messages left out entirely.
     */
    public final List<c.t.a.u.a<? extends RecyclerView.ViewHolder>> buildMessageItems(List<Message> data) {
        List<c.t.a.u.a<? extends RecyclerView.ViewHolder>> items = new ArrayList<>();
        for (Message message : data) {
            MessageItem messageItem = messageItemFactory.map(message);
            // Every message row forwards its hashtag taps to the presenter, which opens the search.
            messageItem.hashtagListener = presenter::openTopic;
            // Only nested messages passing VisibleMessageFilter are copied into nestedMessages;
            // those are the replies shown and the ones used to keep hidden parents.
            c.f.a.b nestedStream = c.f.a.b.l(message.getNestedMessages());
            c.f.a.f.b iterator = new c.f.a.f.b<>(nestedStream.b, VisibleMessageFilter.INSTANCE);
            List<Message> nestedMessages = new ArrayList<>();
            while (iterator.hasNext()) {
                nestedMessages.add((Message) iterator.next());
            }
            // A hidden or deleted message is kept only if it is flagged and has at least one
            // visible nested message. For example, a deleted flagged message with 2 visible
            // replies stays; a deleted unflagged one, or a flagged one with 0 visible replies, is
            // skipped.
            if (messageItem.isHiddenOrDeleted()) {
                if (!messageItem.flagged || nestedMessages.isEmpty()) continue;
            }
            items.add(messageItem);
            // A nested row is added only for flagged messages, and only when presenter.user and
            // its id are both non-null; otherwise the flagged message appears alone.
            if (messageItem.flagged) {
                User user = presenter.user;
                if (user != null && user.getId() != null) {
                    NestedMessagesItem nestedMessagesItem =
                            nestedMessagesItemFactory.map(nestedMessages.toArray(new Message[0]));
                    // Both values must be present, otherwise this throws
                    user.getId().longValue();
                    presenter.forum.getIsAdmin().booleanValue();
                    // Nested rows forward their events to the presenter, to this fragment with the
                    // current user, and to openImageGallery for image taps.
                    nestedMessagesItem.nestedListener = new NestedMessagesHolder(presenter);
                    nestedMessagesItem.clickListener = new NestedMessageActionListener(this, user);
                    nestedMessagesItem.messageListener = this::openImageGallery;
                    items.add(nestedMessagesItem);
                }
            }
        }
        return items;
    }

    /**
     * Each image path is joined to the fixed base address with "/" in the same way as in
     * bindAttachmentImage, and the full list is passed to the gallery with 0 as its last argument.
     */
    public void openImageGallery(Message message) {
        ArrayList<String> images = new ArrayList<>();
        for (RemoteImage image : message.getImages()) {
            images.add(String.format(Locale.getDefault(), "%s/%s", "https://forum.example", image.getUrl()));
        }
        new GalleryPopup(requireContext(), getView(), images, 0);
    }

    /**
     * The id and toBlock flag are not used by the dialog itself; they are handed to
     * DeleteMessageClickListener on the submit button.
     */
    public final void showDeleteConfirmDialog(Long id, boolean toBlock) {
        hideDialog(twoOptionsDialog);
        twoOptionsDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        final View dialogLayout = View.inflate(requireContext(), R.layout.dialog_two_options, null);
        dialogLayout.setOnClickListener(new DismissTertiaryClickListener(this));
        twoOptionsDialog.setContentView(dialogLayout);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        // Hiding the sheet by dragging cancels the whole dialog, so its window does not stay open
        // after the sheet is gone.
        BottomSheetBehavior.BottomSheetCallback behaviourCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    twoOptionsDialog.cancel();
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
                // Left empty
            }
        };
        behavior.addBottomSheetCallback(behaviourCallback);
        TextView title = dialogLayout.findViewById(R.id.textViewDialogTitle);
        title.setText(R.string.delete_message_dialog_message);

        // The cancel button and the background tap use different listeners, both constructed with
        // this fragment.
        dialogLayout.findViewById(R.id.buttonDialogCancel).setOnClickListener(new DismissSecondaryClickListener(this));
        AppCompatTextView buttonDelete = dialogLayout.findViewById(R.id.buttonDialogSubmit);
        buttonDelete.setText(R.string.ok);
        buttonDelete.setOnClickListener(new DeleteMessageClickListener(this, toBlock, id));
        twoOptionsDialog.setCancelable(true);
        twoOptionsDialog.show();
    }

    /**
     * A null bitmap means either no image address or a failed load; in both cases the image view
     * is removed and a red-tinted letter placeholder shows instead.
     */
    public final void applyAvatar(AppCompatImageView imageView, final AppCompatTextView placeholder, User user, Bitmap resource) {
        if (resource == null) {
            imageView.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            placeholder.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorRed)));

            // Name, surname and last name are joined with no separator, trimmed, padded with a
            // space and cut to one character. For example "Ann" + "Lee" + "" gives "AnnLee", then
            // "AnnLee ", then "A"; if all three are empty the result is " ", so substring never
            // fails.
            String displayName = user.getName() + user.getSurname() + user.getLastName();
            displayName = displayName.trim() + " ";
            displayName = displayName.substring(0, 1);
            placeholder.setText(displayName);
        } else {
            imageView.setImageBitmap(resource);
            imageView.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * hasParent selects the list: true targets dialogAttachedImages for the compose dialog and
     * false targets attachedImages for the input bar. It is unboxed, so it must be non-null.
     */
    public final void showAttachDialog(Boolean hasParent) {
        hideDialog(attachDialog);
        attachDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        final View dialogLayout = View.inflate(requireContext(), R.layout.dialog_add_attach, null);
        dialogLayout.setOnClickListener(new CancelDialogClickListener(this));
        attachDialog.setContentView(dialogLayout);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        BottomSheetBehavior.BottomSheetCallback behaviourCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    attachDialog.cancel();
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
                // Left empty
            }
        };
        behavior.addBottomSheetCallback(behaviourCallback);

        // Camera and gallery buttons both receive hasParent, so any picked image goes to the list
        // this dialog was opened for.
        dialogLayout.findViewById(R.id.buttonDialogCamera).setOnClickListener(new CameraPermissionClickListener(this, hasParent));
        dialogLayout.findViewById(R.id.buttonDialogGallery).setOnClickListener(new RequestPermissionClickListener(this, hasParent));
        View deleteAttachments = dialogLayout.findViewById(R.id.buttonDialogDeleteAttachments);
        // The delete-attachments button appears only when the selected list is non-empty; for
        // example, hasParent false with 2 bar images shows it, while hasParent true with an empty
        // dialog list hides it.
        if (!hasParent && !attachedImages.isEmpty() || hasParent && !dialogAttachedImages.isEmpty()) {
            deleteAttachments.setVisibility(View.VISIBLE);
            deleteAttachments.setOnClickListener(new ClearListClickListener(this, hasParent));
        } else {
            deleteAttachments.setVisibility(View.GONE);
        }

        attachDialog.setCancelable(true);
        attachDialog.show();
    }

    public final void updateAttachIndicator() {
        if (attachedImages.isEmpty()) {
            // INVISIBLE rather than GONE, so the indicator keeps its space and the layout does not
            // shift when the count appears.
            textViewAttachIndicator.setVisibility(View.INVISIBLE);
        } else {
            // Shows the plain count, such as "3" for three images, then rechecks the bar's send
            // button.
            textViewAttachIndicator.setText(String.valueOf(attachedImages.size()));
            textViewAttachIndicator.setVisibility(View.VISIBLE);
        }
        updateSendButtonState(editTextMessage, buttonSend);
    }

    /**
     * Same pattern as updateAttachIndicator but for the compose dialog's list, counter and button,
     * all of which come from the last showComposeDialog call.
     */
    public final void updateImageIndicator() {
        if (dialogAttachedImages.isEmpty()) {
            dialogAttachCounter.setVisibility(View.INVISIBLE);
        } else {
            dialogAttachCounter.setText(String.valueOf(dialogAttachedImages.size()));
            dialogAttachCounter.setVisibility(View.VISIBLE);
        }
        updateSendButtonState(dialogEditText, dialogSendButton);
    }

    @Override public void clearMessageInput() {
        // Clearing the text fires the input watcher, and clearing the list afterwards followed by
        // updateAttachIndicator makes sure the button sees both the empty text and the empty list.
        editTextMessage.setText("");
        attachedImages.clear();
        updateAttachIndicator();
    }

    /**
     * canEdit and canModerate are unboxed, so both must be non-null; the sheet previews the
     * message and lists the actions allowed for it.
     */
    public void showMessageOptions(Message message, Boolean canEdit, Boolean canModerate) {
        hideDialog(messageOptionsDialog);
        messageOptionsDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        final View dialogLayout = View.inflate(requireContext(), R.layout.dialog_message_options, null);
        dialogLayout.setOnClickListener(new DismissLoadingClickListener(this));
        messageOptionsDialog.setContentView(dialogLayout);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        BottomSheetBehavior.BottomSheetCallback behaviourCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    messageOptionsDialog.cancel();
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
                // Left empty
            }
        };
        behavior.addBottomSheetCallback(behaviourCallback);
        TextView nicknameTextView = dialogLayout.findViewById(R.id.textViewNickname);
        // Ordered as name, last name and surname, separated by single spaces.
        nicknameTextView.setText(String.format(Locale.getDefault(),
                "%s %s %s",
                message.getAuthor().getName(),
                message.getAuthor().getLastName(),
                message.getAuthor().getSurname()));
        HtmlTextView textViewMessage = dialogLayout.findViewById(R.id.textViewMessage);
        View attachmentsLayout = dialogLayout.findViewById(R.id.layoutAttachments);
        // Hidden or deleted messages show a grey italic hidden-message text and no attachments,
        // whatever their stored text or images.
        if (message.isHidden() || message.isDeleted()) {
            textViewMessage.setVisibility(View.VISIBLE);
            textViewMessage.setText(getString(R.string.message_hidden));
            textViewMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLight));
            textViewMessage.setTypeface(null, Typeface.ITALIC);
            attachmentsLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(message.getText())) {
                textViewMessage.setVisibility(View.GONE);
            } else {
                textViewMessage.setVisibility(View.VISIBLE);
                // Newlines become <br> tags because the text is rendered as HTML, where raw
                // newlines would not break lines.
                textViewMessage.setHtml(message.getText().replaceAll("\n", "<br>"));
                // The factory is set after setHtml, so it applies only to text the view turns into
                // a Spannable afterwards; each URLSpan in such text is swapped for a ForumLinkSpan
                // through replaceUrlSpan.
                textViewMessage.setSpannableFactory(new Spannable.Factory() {
                    @Override public Spannable newSpannable(CharSequence source) {
                        SpannableString spannableString = new SpannableString(source);
                        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                        for (URLSpan s : spans) {
                            replaceUrlSpan(ForumFragment.this, spannableString, s);
                        }
                        return spannableString;
                    }
                });
                // Links found in the text are turned into clickable spans for web addresses and
                // email addresses.
                Linkify.addLinks(textViewMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                textViewMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
                textViewMessage.setTypeface(null, Typeface.NORMAL);
            }
            AppCompatTextView attachmentCounterTextView = dialogLayout.findViewById(R.id.textViewAttachmentCounter);
            // The count picks the plural form of the attachments string and is also its format
            // argument, for example 3 gives the form for three with "3" filled in.
            int imagesCount = message.getImages().size();
            if (imagesCount > 0) {
                attachmentsLayout.setVisibility(View.VISIBLE);
                attachmentCounterTextView.setVisibility(View.VISIBLE);
                attachmentCounterTextView.setText(
                        getResources().getQuantityString(R.plurals.attachments, imagesCount, imagesCount));
            } else {
                attachmentsLayout.setVisibility(View.GONE);
                attachmentCounterTextView.setVisibility(View.GONE);
            }

        }
        AppCompatImageView imageViewAvatar = dialogLayout.findViewById(R.id.imageViewAvatar);
        AppCompatTextView textViewAvatarPlaceholder = dialogLayout.findViewById(R.id.textViewAvatarPlaceholder);
        // Loads the author's avatar into this dialog's views, replacing any earlier avatar target.
        bindAvatar(imageViewAvatar, textViewAvatarPlaceholder, message.getAuthor());
        View layoutAvatar = dialogLayout.findViewById(R.id.layoutAvatar);
        if (message.getAuthor().userIsAdmin()) {
            layoutAvatar.setBackgroundResource(R.drawable.bg_circle_red);
            nicknameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else {
            layoutAvatar.setBackgroundResource(R.color.colorTransparent);
            nicknameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
        }
        TextView textViewDate = dialogLayout.findViewById(R.id.textViewDate);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The timestamp is in seconds and is converted to milliseconds; for example 600 becomes
        // 600000.
        calendar.setTimeInMillis(message.getTimestamp() * 1000L);
        // Today's messages show only the hour and minute inside the today string; older ones show
        // the full day, month, year and time.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            textViewDate.setText(getString(R.string.today, DateFormat.format("HH:mm", calendar)));
        } else {
            textViewDate.setText(DateFormat.format("dd.MM.yyyy в HH:mm", calendar));
        }

        // The edit deadline is the message time plus five minutes. For example, a timestamp of 600
        // seconds gives 600000 ms, plus 300000 ms makes 900000 ms; edit and delete rows appear
        // only while the current time is before that.
        long date = message.getTimestamp() * 1000L;
        long lateInMilli = new Date(date).getTime();
        long editEnabledInMilli = TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES) + lateInMilli;
        Date editEnabledDate = new Date(editEnabledInMilli);
        c.t.a.s.a menuRows = new c.t.a.s.a<>();
        // Reply is always the first row.
        menuRows.O(new MenuRowItem[]{
                new MenuRowItem(getString(R.string.message_reply), new OpenMessageTask(this, message))});
        // For a message the user may edit, the edit row and the delete row using UnpinMessageTask
        // are added only inside the five-minute window; after it, reply is the only row.
        if (canEdit) {
            if (new Date().before(editEnabledDate)) {
                menuRows.O(new MenuRowItem[]{new MenuRowItem(getString(R.string.message_edit),
                        new EditMessageTask(this, message))});
                menuRows.O(new MenuRowItem[]{new MenuRowItem(getString(R.string.message_delete), true,
                        new UnpinMessageTask(this, message))});
            }
        } else {
            // Otherwise a report row is added, and with moderation rights a ban row for non-admin
            // messages and a delete row using PinMessageTask follow, in that order.
            menuRows.O(new MenuRowItem[]{
                    new MenuRowItem(getString(R.string.report), new ShowReportDialogTask(this, message))});
            if (canModerate) {
                if (!message.isAdminMessage()) {
                    menuRows.O(new MenuRowItem[]{new MenuRowItem(getString(R.string.message_block_user),
                            new BanUserDialogRunnable(this, message))});
                }
                menuRows.O(new MenuRowItem[]{new MenuRowItem(getString(R.string.message_delete), true,
                        new PinMessageTask(this, message))});
            }
        }
        RecyclerView recyclerViewMenuRows = dialogLayout.findViewById(R.id.recyclerViewMenuRows);
        recyclerViewMenuRows.addItemDecoration(
                new GridSpacingDecoration(requireContext(), R.dimen.baseline_grid, false));
        // The rows are shown in a RecyclerView inside the sheet, spaced by the baseline grid
        // decoration.
        recyclerViewMenuRows.setAdapter(menuRows);
        messageOptionsDialog.setCancelable(true);
        messageOptionsDialog.show();
    }

    /**
     * Opens the compose sheet either as a reply to message or, with isEditMode, to edit it, and
     * rebinds the dialog fields that the send-button logic reads.
     */
    @SuppressLint("ClickableViewAccessibility") public final void showComposeDialog(Message message, boolean isEditMode) {
        hideDialog(sendMessageDialog);
        // Each compose dialog starts with no images of its own.
        dialogAttachedImages.clear();
        sendMessageDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog_NoFloat);
        final View dialogLayout = View.inflate(requireContext(), R.layout.dialog_send_message, null);
        dialogLayout.setOnClickListener(new DismissMenuClickListener(this));
        sendMessageDialog.setContentView(dialogLayout);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) dialogLayout.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        // The peek height comes from a helper that takes the context and is applied without
        // animation.
        behavior.setPeekHeight(k.c.d0.a.s(requireContext()), false);
        BottomSheetBehavior.BottomSheetCallback behaviourCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sendMessageDialog.cancel();
                }
            }

            @Override public void onSlide(View bottomSheet, float slideOffset) {
                // Left empty
            }
        };
        behavior.addBottomSheetCallback(behaviourCallback);

        TextView nicknameTextView = dialogLayout.findViewById(R.id.textViewNickname);
        // The same name order as the options sheet; in reply mode this string also prefills the
        // input.
        String nickname = (String.format(Locale.getDefault(),
                "%s %s %s",
                message.getAuthor().getName(),
                message.getAuthor().getLastName(),
                message.getAuthor().getSurname()));
        nicknameTextView.setText(nickname);
        AppCompatImageView imageViewAvatar = dialogLayout.findViewById(R.id.imageViewAvatar);
        AppCompatTextView textViewAvatarPlaceholder = dialogLayout.findViewById(R.id.textViewAvatarPlaceholder);
        bindAvatar(imageViewAvatar, textViewAvatarPlaceholder, message.getAuthor());
        View layoutAvatar = dialogLayout.findViewById(R.id.layoutAvatar);
        // Edit mode replaces the shown author name with the edit-mode label and drops the admin
        // styling, while the nickname variable keeps the author's name.
        if (isEditMode) {
            layoutAvatar.setBackgroundResource(R.color.colorTransparent);
            nicknameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
            nicknameTextView.setText(R.string.message_edit_mode);
        } else if (message.getAuthor().userIsAdmin()) {
            layoutAvatar.setBackgroundResource(R.drawable.bg_circle_red);
            nicknameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else {
            layoutAvatar.setBackgroundResource(R.color.colorTransparent);
            nicknameTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
        }
        TextView textViewDate = dialogLayout.findViewById(R.id.textViewDate);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(message.getTimestamp() * 1000L);
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            textViewDate.setText(getString(R.string.today, DateFormat.format("HH:mm", calendar)));
        } else {
            textViewDate.setText(DateFormat.format("dd.MM.yyyy в HH:mm", calendar));
        }
        AppCompatImageView imageViewFirstAttachment = dialogLayout.findViewById(R.id.imageViewFirstAttachment);
        AppCompatImageView imageViewSecondAttachment = dialogLayout.findViewById(R.id.imageViewSecondAttachment);
        View layoutAttachments = dialogLayout.findViewById(R.id.layoutAttachments);
        View layoutSecondAttachment = dialogLayout.findViewById(R.id.layoutSecondAttachment);
        TextView counterTextView = dialogLayout.findViewById(R.id.textViewImagesCounter);

        HtmlTextView textViewMessage = dialogLayout.findViewById(R.id.textViewMessage);
        dialogAttachCounter = dialogLayout.findViewById(R.id.textViewAttachIndicator);
        // Hidden or deleted messages hide the attachment previews entirely, so neither image is
        // loaded.
        if (message.isHidden() || message.isDeleted()) {
            textViewMessage.setVisibility(View.VISIBLE);
            textViewMessage.setText(getString(R.string.message_hidden));
            textViewMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextLight));
            textViewMessage.setTypeface(null, Typeface.ITALIC);
            layoutAttachments.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(message.getText())) {
                textViewMessage.setVisibility(View.GONE);
            } else {
                textViewMessage.setVisibility(View.VISIBLE);
                textViewMessage.setHtml(message.getText().replaceAll("\n", "<br>"));
                textViewMessage.setSpannableFactory(new Spannable.Factory() {
                    @Override public Spannable newSpannable(CharSequence source) {
                        SpannableString spannableString = new SpannableString(source);
                        URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                        for (URLSpan s : spans) {
                            replaceUrlSpan(ForumFragment.this, spannableString, s);
                        }
                        return spannableString;
                    }
                });
                Linkify.addLinks(textViewMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                textViewMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorText));
                textViewMessage.setTypeface(null, Typeface.NORMAL);
            }
            int imagesCount = message.getImages().size();
            // The first image fills the first slot; the second slot and the counter are used only
            // when there are at least two images.
            if (imagesCount > 0) {
                layoutAttachments.setVisibility(View.VISIBLE);
                bindAttachmentImage(imageViewFirstAttachment, message.getImages().get(0).getUrl(),
                        layoutAttachments);
            } else {
                layoutAttachments.setVisibility(View.GONE);
            }
            if (imagesCount > 1) {
                layoutSecondAttachment.setVisibility(View.VISIBLE);
                bindAttachmentImage(imageViewSecondAttachment, message.getImages().get(1).getUrl(),
                        layoutSecondAttachment);
                // The counter shows how many images follow the first, for example 3 images give
                // "+2". It is not reset when there is only one image.
                counterTextView.setText(String.format(Locale.getDefault(), "+%d", imagesCount - 1));
            } else {
                layoutSecondAttachment.setVisibility(View.GONE);
            }
        }
        dialogEditText = dialogLayout.findViewById(R.id.editTextMessage);
        dialogSendButton = dialogLayout.findViewById(R.id.buttonSend);
        // The watcher updates the dialog's own button, which updateSendButtonState checks against
        // dialogAttachedImages.
        dialogEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Left empty
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButtonState(dialogEditText, dialogSendButton);
            }

            @Override public void afterTextChanged(Editable s) {
                // Left empty
            }
        });
        if (isEditMode) {
            // In edit mode the field is filled from the rendered message view, not from getText(),
            // so it holds the text after HTML conversion. The message's images are put into the
            // emptied dialogAttachedImages and the counter is refreshed.
            dialogEditText.setText(textViewMessage.getText());
            dialogAttachedImages.addAll(message.getImages());
            updateImageIndicator();
        } else {
            // A reply starts with the author's name and a comma, for example "Ann Lee Smith, ".
            dialogEditText.setText(String.format(Locale.getDefault(), "%s, ", nickname));
        }
        // The listener receives the mode and the original message, so one button handles both
        // sending a reply and saving an edit.
        dialogSendButton.setOnClickListener(new SubmitMessageClickListener(this, isEditMode, message));
        View attachImageView = dialogLayout.findViewById(R.id.buttonAttachImage);
        attachImageView.setOnClickListener(new ForumReloadClickListener(this));
        // The shared touch listener is installed on the input field, whose text can scroll inside
        // the sheet.
        dialogEditText.setOnTouchListener(ScrollConflictTouchListener.INSTANCE);
        Window window = sendMessageDialog.getWindow();
        // Asks for the soft keyboard to be shown with the window; requireNonNull throws if the
        // dialog has no window.
        Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        sendMessageDialog.show();
        // Focus is requested after show, once the dialog's views are attached to its window.
        dialogEditText.requestFocus();
    }

    /**
     * Called from both the bottom bar and the compose dialog, it decides which image list to check
     * by identity against the current dialogSendButton.
     */
    @SuppressLint("RestrictedApi") public final void updateSendButtonState(AppCompatEditText editText,
                                                                           AppCompatImageView imageButton) {

        // The button is enabled when the field has text or its own image list (dialogAttachedImages
        // for the compose dialog's button, attachedImages for the bar's) is non-empty. A disabled
        // button uses the light tint.
        if (TextUtils.isEmpty(editText.getText()) && (imageButton == dialogSendButton ? dialogAttachedImages : attachedImages).isEmpty()) {
            // For example, an empty field with one image in the matching list still enables the
            // button; only an empty field with an empty list disables it.
            imageButton.setEnabled(false);
            imageButton.setSupportImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorTextLight)));
        } else {
            imageButton.setEnabled(true);
            imageButton.setSupportImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorText)));
        }
    }

}
