/*
 * Shows one user event on screen: it binds views, fills them from a UserEvent handed in through
 * populateData, and sets up a toolbar whose back, avatar and share taps go to listener objects
 * that hold this fragment. The router, insetsListener, user and presenter fields are assigned from
 * outside. onViewCreated reads insetsListener and user, so both must be ready by then, and
 * handleBackPress needs router.
 */
package ru.dorvelin.app.ui.fragment.userEvent;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import java.util.Calendar;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.ui.dialog.CompactNumberFormatter;
import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.events.view.UserEventsPresenter;
import app.events.view.UserEventsView;
import app.userevent.ui.UserEventActionListener;
import app.userevent.ui.UserEventRefreshListener;
import app.userevent.ui.UserEventShareListener;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserEvent;

public class UserEventFragment extends BaseFragment implements UserEventsView {

    public static final int DEFAULT_VALUE = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(UserEventFragment.class);
    }

    @BindView(R.id.content)
    public View content;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.textViewDate)
    public AppCompatTextView textViewDate;
    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;
    @BindView(R.id.textViewDescription)
    public HtmlTextView textViewDescription;
    @BindView(R.id.imageViewPhoto)
    public AppCompatImageView imageViewPhoto;
    @BindView(R.id.progressView)
    public ProgressView progressView;
    @BindView(R.id.tvViewers)
    public AppCompatTextView tvViewers;
    /**
     * Not bound to a view. handleBackPress calls exit on it, so it must be set before the user can
     * press back.
     */
    public ScreenRouter router;
    public l.a.a<UserEventsPresenter> presenterProvider;
    public TopInsetsListener insetsListener;

    public UserEventsPresenter presenter;

    /**
     * Read each time the toolbar avatar is set, in onViewCreated and in updateToolbar. A new value
     * shows only after updateToolbar runs.
     */
    public User user;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_event;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        content.setOnApplyWindowInsetsListener(insetsListener);
        // Asks for insets to be dispatched again, so the listener attached just above gets the
        // current values now instead of at the next inset change.
        content.requestApplyInsets();

        toolbar.setTitle(R.string.events);
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        // The listeners read presenter when clicked, so presenter must be set before the first tap,
        // not before this method.
        toolbar.setOnLeftMainIconClickListener(new UserEventRefreshListener(this));
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new UserEventActionListener(this));
        toolbar.setRightSecondIcon(R.drawable.ic_share);
        toolbar.setOnRightSecondIconClickListener(new UserEventShareListener(this));
    }

    @Override
    public void populateData(UserEvent userEvent) {
        final AppCompatImageView imageView = this.imageViewPhoto;
        final String photoUrl = userEvent.getImageUrl();
        // TextUtils.isEmpty is true for null as well as for an empty string, so an event with no
        // picture gets the bundled icon_bw drawable.
        if (TextUtils.isEmpty(photoUrl)) {
            imageView.setImageResource(R.drawable.icon_bw);
        } else {
            // Joins the host, the events file path from resources and the image name with slashes.
            // An image name 'a.jpg' with path 'files/events' gives host/files/events/a.jpg.
            // photoUrl is used as given, so a leading slash in it would produce a double slash.
            final String url =
               String.format(
                  Locale.getDefault(),
                  "%s/%s/%s",
                  "https://admin.sample.example:8743",
                  imageView.getContext().getString(R.string.api_files_path_events),
                  photoUrl);
            final Uri uri = Uri.parse(url);
            // The same icon_bw drawable used in the empty case is passed along this chain together
            // with the URI and the target view.
            k.c.d0.a.T(this).u(uri).h(R.drawable.icon_bw).H(imageView);
        }

        textViewHeader.setText(userEvent.getName());
        textViewDescription.setHtml(userEvent.getText());
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis( (long) 1000 * userEvent.getTimestamp());
        // The visible date text comes from the event's own date and time strings placed into the
        // date_time resource.
        textViewDate.setText(getString(R.string.date_time, userEvent.getDate(), userEvent.getTime()));

        tvViewers.setText(String.valueOf(CompactNumberFormatter.format(userEvent.getViews())));
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void hideProgress() {
        progressView.hide();
    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(user);
    }

    @Override
    public void handleBackPress() {
        router.exit();
    }
}
