/*
 * Shows and edits a user's profile as the view side of EditProfilePresenter. onViewCreated links
 * each text field to the presenter through a ProfileEditRequest watcher, and showUserData pushes
 * the presenter's User back into the fields, the gender checkboxes and the avatar. The avatar
 * comes from one of several sources in a fixed priority and reaches the two image views through
 * setAvatar or loadAvatar. Back presses and settings prompts open bottom sheets whose buttons pass
 * control to listener classes that receive this fragment and the sheet. All view fields are filled
 * by the generated binder, so every method that touches a view needs the binding to exist first.
 */
package ru.dorvelin.app.ui.fragment.profile.edit;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import c.i.a.l.w.d.k_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;
import java.util.Objects;

import app.common.SchedulerProvider;
import app.core.prefs.ScreenRouter;
import app.core.presentation.global.permission.BottomSheetHelper;
import app.permission.StoragePermissionHelper;
import app.base.ui.BaseFragment;
import app.profile.edit.EditProfilePresenter;
import app.profile.edit.EditProfileView;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.fragment.profileedit.callbacks.AgeInputListener;
import app.ui.fragment.profileedit.callbacks.AvatarLoadTarget;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditSheetCancelCallbackA;
import app.ui.fragment.profileedit.callbacks.EditDialogDismissClickListener;
import app.ui.fragment.profileedit.callbacks.EditPhotoClickListener;
import app.ui.fragment.profileedit.callbacks.EditWindowInsetsListener;
import app.ui.fragment.profileedit.callbacks.EmailChangeListener;
import app.ui.fragment.profileedit.callbacks.ImageCropResultListener;
import app.ui.fragment.profileedit.callbacks.LastNameInputListener;
import app.ui.fragment.profileedit.callbacks.ProfileSaveClickListener;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditSheetCancelCallbackA;
import app.ui.fragment.profileedit.callbacks.NameChangeListener;
import app.ui.fragment.profileedit.callbacks.PhoneChangeListener;
import app.ui.fragment.profileedit.callbacks.ProfileEditRequest;
import app.ui.fragment.profileedit.callbacks.EditCourseClickListener;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditSheetCancelCallbackA;
import app.ui.fragment.profileedit.callbacks.SurnameChangeListener;
import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Gender;
import ru.dorvelin.domain.model.User;

public class ProfileEditFragment extends BaseFragment implements EditProfileView {
    @BindView(R.id.content) public View content;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.editTextSurname) public TextInputEditText editTextSurname;
    @BindView(R.id.editTextName) public TextInputEditText editTextName;
    @BindView(R.id.editTextLastName) public TextInputEditText editTextLastName;
    @BindView(R.id.editTextPhone) public TextInputEditText editTextPhone;
    @BindView(R.id.editTextAge) public TextInputEditText editTextAge;
    @BindView(R.id.editTextEmail) public TextInputEditText editTextEmail;

    @BindView(R.id.imageViewAvatar) public AppCompatImageView imageViewAvatar;
    @BindView(R.id.imageViewAvatarBackground) public AppCompatImageView imageViewAvatarBackground;

    public static final int initialValue;

    @BindView(R.id.radioButtonMale) public AppCompatCheckBox radioButtonMale;
    @BindView(R.id.radioButtonFemale) public AppCompatCheckBox radioButtonFemale;
    @BindView(R.id.radioButtonGenderUnspecified) public AppCompatCheckBox radioButtonGenderUnspecified;

    @BindView(R.id.progressView) public ProgressView progressView;

    public l.a.a<EditProfilePresenter> presenterProvider;
    public EditProfilePresenter presenter;
    public SchedulerProvider schedulers;
    public ScreenRouter navigator;

    public BottomSheetHelper bottomSheetHelper;
    /**
     * Chooses which sheet handleBackPress opens: true gives the logout layout, false gives the
     * two-option layout titled with cancel_edit_message.
     */
    public boolean isLoggedIn;
    public StoragePermissionHelper avatarCropper;
    /**
     * Holds the target of the latest remote avatar request started in showUserData, and each such
     * request replaces it.
     */
    public c.i.a.p.i.c_2<Bitmap> avatarTarget;

    static {
        initialValue = 0;
        org.slf4j.LoggerFactory.getLogger(ProfileEditFragment.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Insets go to one shared EditWindowInsetsListener instance, and requestApplyInsets asks
        // the framework for a fresh dispatch so the listener sees the current insets.
        content.setOnApplyWindowInsetsListener(EditWindowInsetsListener.INSTANCE);
        content.requestApplyInsets();
        // Each listener is built with the presenter reference held at this moment, so presenter
        // must be assigned before onViewCreated runs, or all six listeners receive null.
        editTextName.addTextChangedListener(new ProfileEditRequest(this, "", true, new NameChangeListener(presenter)));
        editTextSurname.addTextChangedListener(new ProfileEditRequest(this, "", true, new SurnameChangeListener(presenter)));
        editTextLastName.addTextChangedListener(new ProfileEditRequest(this, "", true, new LastNameInputListener(presenter)));
        editTextAge.addTextChangedListener(new ProfileEditRequest(this, "", true, new AgeInputListener(presenter)));
        editTextEmail.addTextChangedListener(new ProfileEditRequest(this, "", true, new EmailChangeListener(presenter)));
        editTextPhone.addTextChangedListener(new ProfileEditRequest(this, "", true, new PhoneChangeListener(presenter)));

        toolbar.setTitle(getString(R.string.profile_edit));
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        // The left toolbar icon's clicks go to EditPhotoClickListener, which is given this
        // fragment.
        toolbar.setOnLeftMainIconClickListener(new EditPhotoClickListener(this));
    }

    @Override
    public void showUserData(User user, boolean isNewProfile, Uri avatarUri) {
        // setText notifies the watchers added in onViewCreated and moves the cursor. Skipping text
        // that already matches avoids sending the same value back to the presenter while the user
        // is typing. requireNonNull throws if the field reports null text.
        if (!Objects.requireNonNull(editTextName.getText()).toString().equals(user.getName())) {
            editTextName.setText(user.getName());
        }
        if (!Objects.requireNonNull(editTextSurname.getText()).toString().equals(user.getSurname())) {
            editTextSurname.setText(user.getSurname());
        }
        if (!Objects.requireNonNull(editTextLastName.getText()).toString().equals(user.getLastName())) {
            editTextLastName.setText(user.getLastName());
        }
        if (!Objects.requireNonNull(editTextAge.getText()).toString().equals(user.getAge())) {
            editTextAge.setText(user.getAge());
        }
        if (!Objects.requireNonNull(editTextEmail.getText()).toString().equals(user.getEmail())) {
            editTextEmail.setText(user.getEmail());
        }
        // The phone is written only when the user has a non-empty phone, so a null or empty phone
        // leaves whatever the field already holds. It is formatted with the RU region before
        // display.
        if (user.getPhone() != null && !user.getPhone().isEmpty() && !Objects.requireNonNull(editTextPhone.getText()).toString().equals(user.getPhone())) {
            editTextPhone.setText(PhoneNumberUtils.formatNumber(user.getPhone(), "RU"));
        }
        // getGender() must be non-null because equals is called on it. For any one of the three
        // values, exactly one checkbox ends up checked. This is the one place that sets all three
        // together.
        radioButtonFemale.setChecked(user.getGender().equals(Gender.FEMALE));
        radioButtonMale.setChecked(user.getGender().equals(Gender.MALE));
        radioButtonGenderUnspecified.setChecked(user.getGender().equals(Gender.NOT_SPECIFIED));

        // The priority is: isNewProfile, then a locally picked avatarUri, then the server image
        // path. For example, isNewProfile=false, avatarUri=null and imageUrl "a.jpg" skip to the
        // last branch. An empty imageUrl shows the camera placeholder instead.
        if (isNewProfile) {
            setAvatar(null);
        } else if (avatarUri != null) {
            loadAvatar(avatarUri);
        } else if (TextUtils.isEmpty(user.getImageUrl())) {
            setAvatar(null);
        } else {
            // The server path is joined to a fixed base with a slash, using the default locale for
            // format.
            Uri imageFileUri = Uri.parse(String.format(Locale.getDefault(), "%s/%s",
                    "https://api.profile-service.example", user.getImageUrl()));
            // The target is kept in a field before the request is built, so the fragment keeps a
            // reference to it while the load is pending.
            avatarTarget = new AvatarLoadTarget(this, imageFileUri);
            AppRequestBuilder bitmapRequest = k.c.d0.a.T(this).m();
            bitmapRequest.P(imageFileUri);
            ((AppRequestBuilder) bitmapRequest.x(new k_2(), true)).F(avatarTarget);
        }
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
    public void configureEditor(User user) {
        // Once the user has any phone, the field is locked. Nothing in this class enables it
        // again, and a null or empty phone leaves it editable.
        if (!TextUtils.isEmpty(user.getPhone())) {
            editTextPhone.setEnabled(false);
        }
    }

    /**
     * Builds the same kind of expanded bottom sheet as handleBackPress, with the given message as
     * the title and a button labelled with R.string.settings that goes to EditCourseClickListener.
     * Being static, it takes the fragment whose context it uses.
     */
    public static void showSettingsDialog(ProfileEditFragment fragment, String message) {
        c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(fragment.requireContext(), R.style.CustomBottomSheetDialog);
        View dialogView = View.inflate(fragment.requireContext(), R.layout.dialog_one_option, null);
        dialogView.setOnClickListener(new EditDialogCancelClickListener(dialog));
        // setContentView must come before BottomSheetBehavior.from, because from reads the
        // behavior off the content view's parent, which exists only after this call. If that
        // parent has no BottomSheetBehavior, from throws IllegalArgumentException.
        dialog.setContentView(dialogView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // open the sheet expanded
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Skipping the collapsed state makes a downward drag go straight from expanded to hidden.
        behavior.setSkipCollapsed(true);
        EditSheetCancelCallbackA sheetCallback = new EditSheetCancelCallbackA(fragment, dialog);
        behavior.addBottomSheetCallback(sheetCallback);
        ((AppCompatTextView) dialogView.findViewById(R.id.textViewDialogTitle)).setText(message);
        TextView submitButton = (AppCompatTextView) dialogView.findViewById(R.id.buttonDialogSubmit);
        submitButton.setText(R.string.settings);
        submitButton.setOnClickListener(new EditCourseClickListener(fragment, dialog));
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void handleBackPress() {
        // Both branches build an expanded, cancelable sheet whose root view and sheet callback
        // share the same cancel handling. They differ only in layout and buttons.
        if (isLoggedIn) {
            c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(requireContext(), R.style.CustomBottomSheetDialog);
            View dialogView = View.inflate(requireContext(), R.layout.dialog_registration_logout, null);
            dialogView.setOnClickListener(new EditDialogCancelClickListener(dialog));
            dialog.setContentView(dialogView);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            EditSheetCancelCallbackA sheetCallback = new EditSheetCancelCallbackA(this, dialog);
            behavior.addBottomSheetCallback(sheetCallback);
            View closeButton = dialogView.findViewById(R.id.buttonDialogClose);
            // requireNonNull makes a layout without buttonDialogClose or buttonDialogLogout fail
            // here with a NullPointerException rather than later.
            Objects.requireNonNull(closeButton);
            closeButton.setOnClickListener(new EditDialogCancelClickListener(dialog));
            View logoutButton = dialogView.findViewById(R.id.buttonDialogLogout);
            Objects.requireNonNull(logoutButton);
            logoutButton.setOnClickListener(new ProfileSaveClickListener(this, dialog));
            dialog.setCancelable(true);
            dialog.show();
        } else {
            c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(requireContext(), R.style.CustomBottomSheetDialog);
            View dialogView = View.inflate(requireContext(), R.layout.dialog_two_options, null);
            dialogView.setOnClickListener(new EditDialogCancelClickListener(dialog));
            dialog.setContentView(dialogView);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            EditSheetCancelCallbackA sheetCallback = new EditSheetCancelCallbackA(this, dialog);
            behavior.addBottomSheetCallback(sheetCallback);
            ((TextView) dialogView.findViewById(R.id.textViewDialogTitle))
                    .setText(R.string.cancel_edit_message);
            // Cancel only closes the sheet through EditDialogCancelClickListener. The submit
            // button, relabelled with R.string.close, goes to EditDialogDismissClickListener,
            // which also receives this fragment.
            dialogView.findViewById(R.id.buttonDialogCancel).setOnClickListener(new EditDialogCancelClickListener(dialog));
            TextView submitButton = (AppCompatTextView) dialogView.findViewById(R.id.buttonDialogSubmit);
            submitButton.setText(R.string.close);
            submitButton.setOnClickListener(new EditDialogDismissClickListener(this, dialog));
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    /**
     * Builds crop settings fresh on each call, resolving every color through the fragment's
     * context, so the values follow the current resources. Each put call stores one setting under
     * a uCrop key.
     */
    public final c.v.a.c_2 createCropOptions() {
        requireContext();
        c.v.a.c_2 options = new c.v.a.c_2();
        int whiteColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        int accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent);
        int textColor = ContextCompat.getColor(requireContext(), R.color.colorText);
        // the crop settings are passed as extras of the options bundle
        options.a.putInt("com.yalantis.ucrop.ToolbarColor", whiteColor);
        options.a.putInt("com.yalantis.ucrop.StatusBarColor", accentColor);
        options.a.putInt("com.yalantis.ucrop.UcropColorWidgetActive", accentColor);
        // Bottom controls stay visible, while the grid, the crop frame and the circular dimmed
        // layer are all turned off.
        options.a.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
        options.a.putBoolean("com.yalantis.ucrop.ShowCropGrid", false);
        int dimmedLayerColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
        options.a.putInt("com.yalantis.ucrop.DimmedLayerColor", dimmedLayerColor);
        options.a.putBoolean("com.yalantis.ucrop.ShowCropFrame", false);
        options.a.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", false);
        options.a.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", textColor);
        // The format is stored by enum name, so the saved value is the string "JPEG". It is paired
        // with quality 100.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        options.a.putString("com.yalantis.ucrop.CompressionFormatName", format.name());
        options.a.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        // The cropped output is capped at 2000 by 2000 pixels.
        options.a.putInt("com.yalantis.ucrop.MaxSizeX", 2000);
        options.a.putInt("com.yalantis.ucrop.MaxSizeY", 2000);
        String title = getString(R.string.photo_editor);
        options.a.putString("com.yalantis.ucrop.UcropToolbarTitleText", title);
        return options;
    }

    public final void setAvatar(Bitmap bitmap) {
        // A null bitmap means "no avatar": the camera icon on a red tint, with the background view
        // cleared to transparent.
        if (bitmap == null) {
            imageViewAvatar.setImageResource(R.drawable.ic_camera);
            imageViewAvatar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorRed)));
            imageViewAvatarBackground.setImageResource(R.color.colorTransparent);
        } else {
            // Here only the front view changes. The background view keeps whatever loadAvatar or
            // an earlier call last put there.
            imageViewAvatar.setImageBitmap(bitmap);
            imageViewAvatar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorTransparent)));
        }
    }

    /**
     * Loads the same uri into both image views with two separately built requests. Both use
     * ic_camera and a 500 by 500 size. The front request adds one transformation, and the
     * background request adds three, including one built from colorPhotoFilter.
     */
    public final void loadAvatar(Uri uri) {
        AppRequestBuilder avatarRequest = (AppRequestBuilder) k.c.d0.a.T(this).n();
        // the picked image becomes the request's model
        avatarRequest.G = uri;
        avatarRequest.J = true;
        c.i.a.p.a avatarOptions = avatarRequest.h(R.drawable.ic_camera).Q(500, 500);
        ((AppRequestBuilder) avatarOptions.y(c.i.a.l.w.d.l_2.b, new k_2())).H(imageViewAvatar);

        // The background needs its own request because it takes a different transformation chain
        // than the front view.
        AppRequestBuilder backgroundRequest = (AppRequestBuilder) k.c.d0.a.T(this).n();
        backgroundRequest.G = uri;
        backgroundRequest.J = true;
        backgroundRequest.h(R.drawable.ic_camera).Q(500, 500)
                .S(new c.i.a.l.w.d.i_2(), new m.a.a.a.b(),
                        new m.a.a.a.c_2(ContextCompat.getColor(requireContext(), R.color.colorPhotoFilter)))
                .H(imageViewAvatarBackground);
    }

    /**
     * The crop result handler runs on the main scheduler. Any error swaps the stream for an empty
     * one, so failures end it without reaching the user.
     */
    public final void observeUpdate(io.reactivex.Observable<c.s.a.a.d.e> source) {
        // subscribeOn moves the subscription, and the source's upstream work, onto the IO
        // scheduler. Only the items reaching ImageCropResultListener are switched to the main
        // scheduler by observeOn.
        source.subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .doOnNext(new ImageCropResultListener(this))
                .onErrorResumeNext(k.c.l_2.empty())
                .subscribe();
    }
}
