/*
 * Displays a user's profile and course subscriptions, receiving data through the SubscriptionsView
 * callbacks showProgress, hideProgress, populateUser and populateSubscriptions. The course adapter
 * pair is built once in onCreate, attached to the RecyclerView in onViewCreated and detached in
 * onDestroyView, so the adapters outlive any single view. populateUser fills the text fields and
 * picks a gender icon. It then either starts an image request for the avatar or calls setAvatar
 * with a null bitmap, which shows an initial on a red tint. Fields marked BindView are assigned,
 * and later nulled, by the companion binding class.
 */
package ru.dorvelin.app.ui.fragment.profile;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.i.a.l.w.d.k_2;

import app.common.Mapper;
import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.subscriptions.SubscriptionsPresenter;
import app.subscriptions.SubscriptionsView;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.profile.listener.AvatarLoadTarget;
import app.ui.profile.listener.CourseItemClickHandler;
import app.ui.profile.listener.ProfileActionClickListener;
import app.ui.profile.listener.ProfileNavigateClickListener;
import app.ui.profile.listener.ProfileRouteClickListener;

import java.util.List;
import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.CourseExtendedItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.User;

public class ProfileFragment extends BaseFragment implements SubscriptionsView {

/**
 * Installed on content in onViewCreated, and a fresh insets pass is requested right after.
 */
public TopInsetsListener insetsListener;

/**
 * Used only by handleBackPress, which calls its b method and does nothing else.
 */
public ScreenRouter loader;

@BindView(R.id.content)
public View content;

@BindView(R.id.toolbar)
public Toolbar toolbar;

@BindView(R.id.imageViewAvatar)
public AppCompatImageView imageViewAvatar;

@BindView(R.id.imageViewAvatarBackground)
public AppCompatImageView imageViewAvatarBackground;

@BindView(R.id.textViewAvatarPlaceholder)
public AppCompatTextView textViewAvatarPlaceholder;

@BindView(R.id.textViewName)
public AppCompatTextView textViewName;

@BindView(R.id.textViewAge)
public AppCompatTextView textViewAge;

/**
 * Bound from the imageViewSex id, so the field name and the id differ; populateUser shows it for
 * ordinals 0 and 1 and removes it for 2.
 */
@BindView(R.id.imageViewSex)
public AppCompatImageView imageViewGender;

@BindView(R.id.editTextPhone)
public AppCompatEditText editTextPhone;

@BindView(R.id.textViewMail)
public AppCompatTextView textViewMail;

@BindView(R.id.recyclerViewSubscriptions)
public RecyclerView recyclerViewSubscriptions;

@BindView(R.id.progressView)
public ProgressView progressView;

@BindView(R.id.layoutSubscriptionsHeader)
public View layoutSubscriptionsHeader;

public l.a.a<SubscriptionsPresenter> presenterProvider;

/**
 * The binding's social-link click handlers read this field when tapped and use its preferences and
 * resources fields.
 */
public SubscriptionsPresenter presenter;

/**
 * Converts the Course list into adapter items in populateSubscriptions.
 */
public Mapper<Course, CourseExtendedItem> courseMapper;

/**
 * adapter wraps itemAdapter (see onCreate): the RecyclerView is given adapter, while new items are
 * set on itemAdapter.
 */
public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> adapter;
public c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> itemAdapter;

/**
 * Holds the target of the latest avatar request; each populateUser call with an image path
 * replaces it.
 */
public c.i.a.p.i.c_2<Bitmap> avatarTarget;

@Override
public void onCreate(Bundle savedInstanceState) {
    // The adapters are created here rather than in onViewCreated, so the same instances survive
    // view recreation; the click handler is given this fragment.
    super.onCreate(savedInstanceState);

    itemAdapter = new c.t.a.s.b<>();
    adapter = c.t.a.b.M(itemAdapter);
    adapter.u(true);
    adapter.k = new CourseItemClickHandler(this);
}

@Override
public void onDestroyView() {
    // Runs before super.onDestroyView and while the field is still set, since the binding's unbind
    // nulls recyclerViewSubscriptions; clearing it also keeps the long-lived adapter from holding
    // the old RecyclerView.
    recyclerViewSubscriptions.setAdapter(null);
    super.onDestroyView();
}

@Override
public void onViewCreated(final View view, final Bundle savedInstanceState) {
    content.setOnApplyWindowInsetsListener(insetsListener);
    // Asks for insets to be dispatched again, so the listener set above runs without waiting for
    // the next layout change.
    content.requestApplyInsets();

    toolbar.setTitle(R.string.profile);
    toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
    toolbar.setOnLeftMainIconClickListener(new ProfileActionClickListener(this));
    toolbar.setRightMainIcon(R.drawable.ic_settings);
    toolbar.setOnRightMainIconClickListener(new ProfileNavigateClickListener(this));
    toolbar.setRightSecondIcon(R.drawable.ic_edit);
    toolbar.setOnRightSecondIconClickListener(new ProfileRouteClickListener(this));

    // vertical, not reversed
    recyclerViewSubscriptions.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    recyclerViewSubscriptions.setAdapter(adapter);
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
public void populateUser(final User user) {
    // With no last name the text is "name surname"; otherwise the last name goes in between, e.g.
    // name "Anna", last name "K." and surname "Lee" give "Anna K. Lee".
    if (TextUtils.isEmpty(user.getLastName())) {
        textViewName.setText(
                String.format(Locale.getDefault(), "%s %s", user.getName(), user.getSurname())
        );
    } else {
        textViewName.setText(
                String.format(Locale.getDefault(), "%s %s %s", user.getName(), user.getLastName(), user.getSurname())
        );
    }

    // Age shows only when the string is non-empty and is not "0" (NO_VALUE as text); INVISIBLE
    // rather than GONE keeps its space in the layout.
    if (!TextUtils.isEmpty(user.getAge()) && !String.valueOf(NO_VALUE).equals(user.getAge())) {
        textViewAge.setVisibility(View.VISIBLE);
        int age = NO_VALUE;
        // If the text is not an integer, the plural quantity falls back to NO_VALUE, but the raw
        // string is still displayed; e.g. "25" selects the quantity-25 form and shows 25.
        try {
            age = Integer.parseInt(user.getAge());
        } catch (Exception e) {
            //ignored
        }
        textViewAge.setText(getResources().getQuantityString(R.plurals.years_old, age, user.getAge()));
    } else {
        textViewAge.setVisibility(View.INVISIBLE);
    }

    // An empty phone hides the field but keeps its space; otherwise the number is formatted with
    // the "RU" region.
    if (TextUtils.isEmpty(user.getPhone())) {
        editTextPhone.setVisibility(View.INVISIBLE);
    } else {
        editTextPhone.setVisibility(View.VISIBLE);
        editTextPhone.setText(PhoneNumberUtils.formatNumber(user.getPhone(), "RU"));
    }

    // Ordinals 0, 1 and 2 map to the female icon, the male icon and removal; any other ordinal
    // leaves the view as it was.
    switch (user.getGender().ordinal()) {
        case 0 : {
            imageViewGender.setVisibility(View.VISIBLE);
            imageViewGender.setImageResource(R.drawable.ic_female);
            break;
        }
        case 1 : {
            imageViewGender.setVisibility(View.VISIBLE);
            imageViewGender.setImageResource(R.drawable.ic_male);
            break;
        }
        case 2 : {
            imageViewGender.setVisibility(View.GONE);
            break;
        }
    }

    textViewMail.setText(user.getEmail());

    // Without an image path the placeholder is drawn at once and no request is made.
    if (TextUtils.isEmpty(user.getImageUrl())) {
        setAvatar(user, null);
    } else {
        // The image path is appended to a fixed base address, with a slash between them.
        Uri uri = Uri.parse(String.format(
                Locale.getDefault(),
                "%s/%s",
                "https://api.profile-app.example",
                user.getImageUrl()
        ));
        // The new target is stored before the request starts, replacing any earlier one.
        avatarTarget = new AvatarLoadTarget(this, user, uri);
        AppRequestBuilder requestBuilder = k.c.d0.a
                .T(this)
                .m();
        requestBuilder.P(uri);
        ((AppRequestBuilder) requestBuilder.x(new k_2(), true)).F(avatarTarget);
    }
}

@Override
public void populateSubscriptions(final List<Course> subscriptions) {
    // The mapped list is cast to a raw List to fit the adapter's item type; with no subscriptions
    // both the list and its header are removed (GONE) rather than left as blank space.
    itemAdapter.l((List) courseMapper.mapAll(subscriptions), false);
    if (subscriptions.size() > 0) {
        recyclerViewSubscriptions.setVisibility(View.VISIBLE);
        layoutSubscriptionsHeader.setVisibility(View.VISIBLE);
    } else {
        recyclerViewSubscriptions.setVisibility(View.GONE);
        layoutSubscriptionsHeader.setVisibility(View.GONE);
    }
}

@Override
public void handleBackPress() {
    loader.b();
}

public final void setAvatar(final User user, final Bitmap resource) {
    // A null bitmap means no image: the avatar becomes transparent over a red tint, and a
    // one-letter placeholder is shown.
    if (resource == null) {
        imageViewAvatar.setImageResource(R.color.colorTransparent);
        imageViewAvatar.setBackgroundTintList(ColorStateList.valueOf(g.i.d.a.b(
                requireContext(),
                R.color.colorRed
        )));
        textViewAvatarPlaceholder.setVisibility(View.VISIBLE);
        // Appending a space guarantees substring(0, 1) has a character even when all three name
        // parts are empty; e.g. "Anna"+"Lee"+"" gives "AnnaLee " and the letter A, while all-empty
        // parts give a blank.
        textViewAvatarPlaceholder.setText(
                ((user.getName() + user.getSurname() + user.getLastName()).trim()
                        + " ")
                        .substring(0, 1)
        );
    } else {
        // With a bitmap, the tint turns transparent so only the image shows, and the placeholder
        // is removed.
        imageViewAvatar.setImageBitmap(resource);
        imageViewAvatar.setBackgroundTintList(ColorStateList.valueOf(g.i.d.a.b(
                requireContext(),
                R.color.colorTransparent
        )));
        textViewAvatarPlaceholder.setVisibility(View.GONE);
    }
}

@Override
public int getLayoutResId() {
    return R.layout.fragment_profile;
}

/**
 * Sentinel for age: the string "0" hides textViewAge, and a failed parse falls back to it as the
 * plural quantity.
 */
public static final int NO_VALUE = 0;

static {
    org.slf4j.LoggerFactory.getLogger(ProfileFragment.class);
}

}
