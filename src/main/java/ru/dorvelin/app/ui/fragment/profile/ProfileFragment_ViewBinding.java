/*
 * Connects ProfileFragment's view fields to views of its inflated layout by id, and wires seven
 * buttons from the same layout. The feedback button opens a bottom-sheet dialog with a message
 * field and a send button. Each of the six social buttons passes a UrlIntentCommand, built from a
 * link string in the presenter's resources, to presenter.preferences.e. The constructor does all
 * the wiring at once. unbind undoes it by nulling the fragment's fields, removing click listeners
 * and dropping the button references, and it can run only once per instance.
 */
package ru.dorvelin.app.ui.fragment.profile;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h.b.b;
import h.b.c_2;

import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

import app.navigation.screen.UrlIntentCommand;
import app.subscriptions.SubscriptionsPresenter;
import app.ui.profile.listener.DialogCancelClickListener;
import app.ui.profile.listener.FeedbackSubmitClickListener;
import app.ui.profile.listener.ProfileDialogSheetCallback;
import app.ui.profile.listener.ProfileTouchInterceptListener;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ProfileFragment target;

  /**
   * The button views are kept only so unbind can remove their click listeners.
   */
  public View buttonFeedback;

  public View buttonSite;

  public View buttonVk;

  public View buttonFacebook;

  public View buttonInstagram;

  public View buttonYoutube;

  public View buttonTelegram;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // content and layoutSubscriptionsHeader are plain View fields, so only the id and description
    // are passed; typed fields go through the extra call that also takes the expected class.
    target.content = c_2.b(source, R.id.content, "field 'content'");
    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageViewAvatar = c_2.a(c_2.b(source, R.id.imageViewAvatar, "field 'imageViewAvatar'"), R.id.imageViewAvatar, "field 'imageViewAvatar'", AppCompatImageView.class);
    target.imageViewAvatarBackground = c_2.a(c_2.b(source, R.id.imageViewAvatarBackground, "field 'imageViewAvatarBackground'"), R.id.imageViewAvatarBackground, "field 'imageViewAvatarBackground'", AppCompatImageView.class);
    target.textViewAvatarPlaceholder = c_2.a(c_2.b(source, R.id.textViewAvatarPlaceholder, "field 'textViewAvatarPlaceholder'"), R.id.textViewAvatarPlaceholder, "field 'textViewAvatarPlaceholder'", AppCompatTextView.class);
    target.textViewName = c_2.a(c_2.b(source, R.id.textViewName, "field 'textViewName'"), R.id.textViewName, "field 'textViewName'", AppCompatTextView.class);
    target.textViewAge = c_2.a(c_2.b(source, R.id.textViewAge, "field 'textViewAge'"), R.id.textViewAge, "field 'textViewAge'", AppCompatTextView.class);
    // The field is named imageViewGender, but the id it is bound from is imageViewSex.
    target.imageViewGender = c_2.a(c_2.b(source, R.id.imageViewSex, "field 'imageViewGender'"), R.id.imageViewSex, "field 'imageViewGender'", AppCompatImageView.class);
    target.editTextPhone = c_2.a(c_2.b(source, R.id.editTextPhone, "field 'editTextPhone'"), R.id.editTextPhone, "field 'editTextPhone'", AppCompatEditText.class);
    target.textViewMail = c_2.a(c_2.b(source, R.id.textViewMail, "field 'textViewMail'"), R.id.textViewMail, "field 'textViewMail'", AppCompatTextView.class);
    target.recyclerViewSubscriptions = c_2.a(c_2.b(source, R.id.recyclerViewSubscriptions, "field 'recyclerViewSubscriptions'"), R.id.recyclerViewSubscriptions, "field 'recyclerViewSubscriptions'", RecyclerView.class);
    target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.layoutSubscriptionsHeader = c_2.b(source, R.id.layoutSubscriptionsHeader, "field 'layoutSubscriptionsHeader'");
    // One local is reused for every button: it is assigned from the id, stored in that button's
    // field, then given its click handler.
    View view;
    view = c_2.b(source, R.id.buttonFeedback, "method 'onButtonFeedbackClick'");
    buttonFeedback = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // A new dialog and a new inflated view are built on every tap; nothing is reused between
        // taps.
        c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(target.requireContext(), R.style.CustomBottomSheetDialog_NoFloat);
        View dialogView = View.inflate(target.requireContext(), R.layout.dialog_feedback, null);
        // Tapping the dialog's root view runs a listener that is handed the dialog itself.
        dialogView.setOnClickListener(new DialogCancelClickListener(dialog));
        dialog.setContentView(dialogView);
        // getParent is non-null only after setContentView has attached dialogView, so these calls
        // must stay in this order; BottomSheetBehavior.from throws if that parent has no
        // bottom-sheet behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        // The sheet opens fully expanded, and skipCollapsed makes a downward swipe hide it instead
        // of stopping at the peek height, which is set below without animation.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        behavior.setPeekHeight(k.c.d0.a.s(target.requireContext()), false);
        ProfileDialogSheetCallback callback = new ProfileDialogSheetCallback(target, dialog);
        behavior.addBottomSheetCallback(callback);
        AppCompatEditText editTextMessage = (AppCompatEditText) dialogView.findViewById(R.id.editTextDialogMessage);
        // The send listener is given the fragment, the dialog and the message field.
        dialogView.findViewById(R.id.buttonDialogSend).setOnClickListener(new FeedbackSubmitClickListener(target, dialog, editTextMessage));
        dialog.setCancelable(true);
        editTextMessage.setOnTouchListener(ProfileTouchInterceptListener.INSTANCE);
        Window window = dialog.getWindow();
        // Throws NullPointerException if the dialog has no window, before the soft input mode is
        // set; SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains focus.
        Objects.requireNonNull(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        // Focus is requested after show, so it lands on the field inside the now visible dialog.
        editTextMessage.requestFocus();
      }
    });
    view = c_2.b(source, R.id.buttonSite, "method 'onButtonSiteClick'");
    buttonSite = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // The presenter is read when the button is tapped, not at bind time, so whatever
        // target.presenter holds at that moment is used; tapping Site passes the string of
        // social_link_site.
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_site)));
      }
    });
    // The id is buttonVK while the field is buttonVk.
    view = c_2.b(source, R.id.buttonVK, "method 'onButtonVKClick'");
    buttonVk = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_vk)));
      }
    });
    view = c_2.b(source, R.id.buttonFacebook, "method 'onButtonFacebookClick'");
    buttonFacebook = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // Same pattern as the site button, using the social_link_facebook string.
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_facebook)));
      }
    });
    view = c_2.b(source, R.id.buttonInstagram, "method 'onButtonInstagramClick'");
    buttonInstagram = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_instagram)));
      }
    });
    view = c_2.b(source, R.id.buttonYoutube, "method 'onButtonYoutubeClick'");
    buttonYoutube = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // Same pattern again, using the social_link_youtube string.
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_youtube)));
      }
    });
    view = c_2.b(source, R.id.buttonTelegram, "method 'onButtonTelegramClick'");
    buttonTelegram = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        // The last of the six social handlers, using the social_link_telegram string.
        SubscriptionsPresenter presenter = target.presenter;
        presenter.preferences.e(new UrlIntentCommand(presenter.resources.getString(R.string.social_link_telegram)));
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a second call finds null and throws
    // IllegalStateException.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that touches these fields gets null.
    target.content = null;
    target.toolbar = null;
    target.imageViewAvatar = null;
    target.imageViewAvatarBackground = null;
    target.textViewAvatarPlaceholder = null;
    target.textViewName = null;
    target.textViewAge = null;
    target.imageViewGender = null;
    target.editTextPhone = null;
    target.textViewMail = null;
    target.recyclerViewSubscriptions = null;
    target.progressView = null;
    target.layoutSubscriptionsHeader = null;

    // Listeners are removed before the references are dropped, because each anonymous handler
    // captures target, which the views would otherwise keep reachable.
    buttonFeedback.setOnClickListener(null);
    buttonFeedback = null;
    buttonSite.setOnClickListener(null);
    buttonSite = null;
    buttonVk.setOnClickListener(null);
    buttonVk = null;
    buttonFacebook.setOnClickListener(null);
    buttonFacebook = null;
    buttonInstagram.setOnClickListener(null);
    buttonInstagram = null;
    buttonYoutube.setOnClickListener(null);
    buttonYoutube = null;
    // The last of the seven buttons, cleared the same way as the others.
    buttonTelegram.setOnClickListener(null);
    buttonTelegram = null;
  }
}
