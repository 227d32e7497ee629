/*
 * Binds ProfileEditFragment's fields to views found in the inflated layout and installs its click
 * handlers. The constructor has to run on a fully inflated view: each required id is looked up,
 * cast and assigned to the fragment. The avatar opens a change-avatar sheet, the three gender
 * checkboxes report a gender to the presenter, and the save button validates the presenter's user
 * and sends a UserUpdate. unbind reverses all of this once and refuses a second call.
 */
package ru.dorvelin.app.ui.fragment.profile.edit;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Gender;
import ru.dorvelin.domain.model.UserUpdate;

import app.data.user.SessionDeps;
import app.profile.edit.EditProfilePresenter;
import app.profile.edit.LoadErrorConsumer;
import app.profile.edit.SaveSuccessConsumer;
import app.ui.fragment.profileedit.callbacks.EditDialogCancelClickListener;
import app.ui.fragment.profileedit.callbacks.EditSheetCancelCallbackA;
import app.ui.fragment.profileedit.callbacks.ProfileApplyClickListener;
import app.ui.fragment.profileedit.callbacks.EditCameraClickListener;
import app.ui.fragment.profileedit.callbacks.EditPermissionClickListener;

public class ProfileEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect that bindings were already
   * cleared.
   */
  public ProfileEditFragment target;

  /**
   * These are kept only so unbind can remove their click listeners. The save button is held
   * nowhere else, since the fragment has no field for it.
   */
  public View avatarView;
  public View maleView;
  public View femaleView;
  public View unspecifiedView;
  public View saveButton;

  public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the quoted description, when the id is
    // missing from the layout. castView throws when the view has the wrong type.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTextSurname = Utils.castView(Utils.findRequiredView(source, R.id.editTextSurname, "field 'editTextSurname'"), R.id.editTextSurname, "field 'editTextSurname'", TextInputEditText.class);
    target.editTextName = Utils.castView(Utils.findRequiredView(source, R.id.editTextName, "field 'editTextName'"), R.id.editTextName, "field 'editTextName'", TextInputEditText.class);
    target.editTextLastName = Utils.castView(Utils.findRequiredView(source, R.id.editTextLastName, "field 'editTextLastName'"), R.id.editTextLastName, "field 'editTextLastName'", TextInputEditText.class);
    target.editTextPhone = Utils.castView(Utils.findRequiredView(source, R.id.editTextPhone, "field 'editTextPhone'"), R.id.editTextPhone, "field 'editTextPhone'", TextInputEditText.class);
    target.editTextAge = Utils.castView(Utils.findRequiredView(source, R.id.editTextAge, "field 'editTextAge'"), R.id.editTextAge, "field 'editTextAge'", TextInputEditText.class);
    target.editTextEmail = Utils.castView(Utils.findRequiredView(source, R.id.editTextEmail, "field 'editTextEmail'"), R.id.editTextEmail, "field 'editTextEmail'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageViewAvatar, "field 'imageViewAvatar' and method 'onAvatarClick'");
    target.imageViewAvatar = Utils.castView(view, R.id.imageViewAvatar, "field 'imageViewAvatar'", AppCompatImageView.class);
    this.avatarView = view;
    // Debouncing listeners drop rapid repeat clicks, so a double tap opens one sheet rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Builds an expanded, cancelable sheet in the same order as the fragment's own sheets,
        // with setContentView first so the behavior can be found on the parent.
        c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(target.requireContext(), R.style.CustomBottomSheetDialog);
        View dialogView = View.inflate(target.requireContext(), R.layout.dialog_change_avatar, null);
        dialogView.setOnClickListener(new EditDialogCancelClickListener(dialog));
        dialog.setContentView(dialogView);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // open the sheet expanded
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        EditSheetCancelCallbackA sheetCallback = new EditSheetCancelCallbackA(target, dialog);
        behavior.addBottomSheetCallback(sheetCallback);
        // Camera, gallery and delete-avatar each go to their own listener, and each listener is
        // given the fragment and the sheet.
        dialogView.findViewById(R.id.buttonDialogCamera).setOnClickListener(new EditCameraClickListener(target, dialog));
        dialogView.findViewById(R.id.buttonDialogGallery).setOnClickListener(new EditPermissionClickListener(target, dialog));
        dialogView.findViewById(R.id.buttonDialogDeleteAvatar).setOnClickListener(new ProfileApplyClickListener(target, dialog));
        dialog.setCancelable(true);
        dialog.show();
      }
    });
    target.imageViewAvatarBackground = Utils.castView(Utils.findRequiredView(source, R.id.imageViewAvatarBackground, "field 'imageViewAvatarBackground'"), R.id.imageViewAvatarBackground, "field 'imageViewAvatarBackground'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.radioButtonMale, "field 'radioButtonMale' and method 'onRadioButtonMaleClick'");
    target.radioButtonMale = Utils.castView(view, R.id.radioButtonMale, "field 'radioButtonMale'", AppCompatCheckBox.class);
    this.maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A CheckBox toggles itself before this listener runs. This only reports the choice, so
        // the other two boxes change only when the fragment redraws them from the user.
        target.presenter.updateGender(Gender.MALE);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonFemale, "field 'radioButtonFemale' and method 'onRadioButtonFemaleClick'");
    target.radioButtonFemale = Utils.castView(view, R.id.radioButtonFemale, "field 'radioButtonFemale'", AppCompatCheckBox.class);
    this.femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.presenter.updateGender(Gender.FEMALE);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonGenderUnspecified, "field 'radioButtonGenderUnspecified' and method 'onRadioButtonGenderUnspecifiedClick'");
    target.radioButtonGenderUnspecified = Utils.castView(view, R.id.radioButtonGenderUnspecified, "field 'radioButtonGenderUnspecified'", AppCompatCheckBox.class);
    this.unspecifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.presenter.updateGender(Gender.NOT_SPECIFIED);
      }
    });
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    // Only the click is bound here; the save button is not assigned to any field on the fragment.
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onButtonSaveClick'");
    this.saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The save logic reads and writes the presenter's fields directly instead of calling a
        // presenter method, so its user, messenger, resources and profileSaver must all be set by
        // the time of a click.
        EditProfilePresenter presenter = target.presenter;
        // name, surname and email are required
        if (TextUtils.isEmpty(presenter.user.getName()) || TextUtils.isEmpty(presenter.user.getSurname())
            || TextUtils.isEmpty(presenter.user.getEmail())) {
          // When a required field is missing, an alert is shown and nothing is sent.
          presenter.messenger.showAlert(presenter.resources.getString(R.string.not_all_fields_filled));
        } else {
          // an empty or missing age is saved as 0
          if (TextUtils.isEmpty(presenter.user.getAge())) {
            // This writes "0" into the presenter's own user, so the change persists even if the
            // later range check fails.
            presenter.user.setAge("0");
          }
          // parseInt expects the stored age to be digits only.
          int age = Integer.parseInt(presenter.user.getAge());
          // The range is inclusive: "150" passes, while "151" or "-1" shows incorrect_age instead
          // of saving.
          if (age >= 0 && age <= 150) {
            // Progress is shown before the update is built. In the phone step that follows, "+7
            // (912) 345-67-89" becomes "+79123456789", and "++7" becomes "+7", because the pattern
            // deletes every character that is not a digit or plus, and every plus not at index 0.
            // presenter.isNewProfile is sent as the deleteAvatar flag.
            presenter.getViewState().showProgress();
            // the phone keeps only digits and a leading plus
            UserUpdate update = UserUpdate.builder().id(presenter.user.getId()).name(presenter.user.getName())
                .surname(presenter.user.getSurname()).lastName(presenter.user.getLastName())
                .phone(presenter.user.getPhone() == null ? null : presenter.user.getPhone().replaceAll("[^\\d+]|(?!^)\\+", "")).age(presenter.user.getAge())
                .gender(presenter.user.getGender()).email(presenter.user.getEmail())
                .avatarUri(presenter.avatarUri).deleteAvatar(presenter.isNewProfile)
                .build();
            // The repository and its IO scheduler come from profileSaver, while the main scheduler
            // comes from the presenter. The whole chain is registered through addDisposable, and
            // its results go to SaveSuccessConsumer and LoadErrorConsumer.
            SessionDeps interactor = presenter.profileSaver;
            presenter.addDisposable(interactor.userRepository.updateUser(update)
                .i(interactor.schedulers.getIoScheduler())
                .f(presenter.schedulers.getMainScheduler())
                .g(new SaveSuccessConsumer(presenter), new LoadErrorConsumer(presenter)));
          } else {
            // Out-of-range ages end here, without showing progress.
            presenter.messenger.showAlert(presenter.resources.getString(R.string.incorrect_age));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so an unbind that fails partway through cannot be
    // retried.
    this.target = null;

    target.content = null;
    target.toolbar = null;
    target.editTextSurname = null;
    target.editTextName = null;
    target.editTextLastName = null;
    target.editTextPhone = null;
    target.editTextAge = null;
    target.editTextEmail = null;
    target.imageViewAvatar = null;
    target.imageViewAvatarBackground = null;
    target.radioButtonMale = null;
    target.radioButtonFemale = null;
    target.radioButtonGenderUnspecified = null;
    target.progressView = null;

    // Listeners are removed from the views before the references are dropped, so a view that
    // outlives the binding no longer calls into the fragment or its presenter.
    this.avatarView.setOnClickListener(null);
    this.avatarView = null;
    this.maleView.setOnClickListener(null);
    this.maleView = null;
    this.femaleView.setOnClickListener(null);
    this.femaleView = null;
    this.unspecifiedView.setOnClickListener(null);
    this.unspecifiedView = null;
    this.saveButton.setOnClickListener(null);
    this.saveButton = null;
  }
}
