/*
 * Connects LoginFragment to its inflated layout: the constructor fills the fragment's view fields
 * by id and attaches click handlers for the login, resend, back, social sign-in and user agreement
 * buttons, and unbind reverses all of it. The handlers reach into the fragment directly, reading
 * codeSent, presenter, authController and navigator, so those must be set before any click
 * arrives. Button views are also kept in fields here so unbind can detach their listeners, and
 * unbind may run only once.
 */
package ru.dorvelin.app.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import c.g.a.d;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.hbb20.CountryCodePicker;

import h.b.b;
import h.b.c_2;

import app.navigation.screen.UrlIntentCommand;
import app.login.contract.VerificationView;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public LoginFragment target;

  /**
   * This and the other button views are held only so unbind can remove their listeners.
   */
  public View loginButtonView;

  public View resendCodeButtonView;

  public View backButtonView;

  public View googleButtonView;

  public View vkButtonView;

  public View facebookButtonView;

  public View agreementButtonView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.content = c_2.b(source, R.id.content, "field 'content'");
    // Text, input, picker and progress views go through a second step that is given the expected
    // class, while content, layoutPhoneForm and the layout groups stay plain View.
    target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
    target.textViewInfo = c_2.a(c_2.b(source, R.id.textViewInfo, "field 'textViewInfo'"), R.id.textViewInfo, "field 'textViewInfo'", AppCompatTextView.class);
    target.editTextPhone = c_2.a(c_2.b(source, R.id.editTextPhone, "field 'editTextPhone'"), R.id.editTextPhone, "field 'editTextPhone'", AppCompatEditText.class);
    target.editTextCode = c_2.a(c_2.b(source, R.id.editTextCode, "field 'editTextCode'"), R.id.editTextCode, "field 'editTextCode'", PinEntryEditText.class);
    target.countryCodePicker = c_2.a(c_2.b(source, R.id.countryCodePicker, "field 'countryCodePicker'"), R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.layoutPhoneForm = c_2.b(source, R.id.layoutPhoneForm, "field 'layoutPhoneForm'");
    view = c_2.b(source, R.id.buttonLogin, "field 'buttonLogin' and method 'onButtonLoginClick'");
    target.buttonLogin = c_2.a(view, R.id.buttonLogin, "field 'buttonLogin'", AppCompatTextView.class);
    loginButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // While the phone form is showing, a click starts phone verification; once the code form
        // is up, the same button verifies the typed code instead. Progress is shown first in both
        // cases.
        if (!target.codeSent) {
          d presenter = target.presenter;
          ((VerificationView) presenter.e).showProgress();
          ((VerificationView) presenter.e).showAuthPhone();
        } else {
          d presenter = target.presenter;
          ((VerificationView) presenter.e).showProgress();
          ((VerificationView) presenter.e).verifySms();
        }
      }
    });
    target.layoutCodeAdditionalButtons = c_2.b(source, R.id.layoutCodeAdditionalButtons, "field 'layoutCodeAdditionalButtons'");
    target.textViewAuthVariants = c_2.b(source, R.id.textViewAuthVariants, "field 'textViewAuthVariants'");
    target.layoutAuthVariants = c_2.b(source, R.id.layoutAuthVariants, "field 'layoutAuthVariants'");
    target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    view = c_2.b(source, R.id.buttonResendCode, "method 'onButtonResendCodeClick'");
    resendCodeButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // Resend always takes the phone path whatever codeSent is, reading the number that the
        // hidden picker still holds.
        d presenter = target.presenter;
        ((VerificationView) presenter.e).showProgress();
        ((VerificationView) presenter.e).showAuthPhone();
      }
    });
    view = c_2.b(source, R.id.buttonBack, "method 'onButtonBackClick'");
    backButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // Returns to the phone step, which also resets codeSent, so the login button requests a
        // code again.
        target.showPhoneForm();
      }
    });
    view = c_2.b(source, R.id.buttonGoogle, "method 'onButtonGoogleClick'");
    googleButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // Only the Google handler shows progress before dispatching; the VK and Facebook handlers
        // below dispatch without it. All three pass a null config, unlike the phone provider's
        // map.
        target.showProgress();
        target.authController.registry.dispatch("GOOGLE_PROVIDER", null);
      }
    });
    view = c_2.b(source, R.id.buttonVK, "method 'onButtonVKClick'");
    vkButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.authController.registry.dispatch("VK_PROVIDER", null);
      }
    });
    view = c_2.b(source, R.id.buttonFB, "method 'onButtonFBClick'");
    facebookButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.authController.registry.dispatch("FACEBOOK_PROVIDER", null);
      }
    });
    view = c_2.b(source, R.id.buttonUserAgreement, "method 'onButtonUserAgreementClick'");
    agreementButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // The agreement address comes from a string resource and is opened through the navigator.
        target.navigator.navigateTo(new UrlIntentCommand(target.getString(R.string.user_agreement_address)));
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields is what makes the null checks in showProgress and
    // hideProgress skip late calls.
    target.content = null;
    target.textViewHeader = null;
    target.textViewInfo = null;
    target.editTextPhone = null;
    target.editTextCode = null;
    target.countryCodePicker = null;
    target.layoutPhoneForm = null;
    target.buttonLogin = null;
    target.layoutCodeAdditionalButtons = null;
    target.textViewAuthVariants = null;
    target.layoutAuthVariants = null;
    target.progressView = null;

    // Detaching the listeners frees the views from the anonymous handlers, each of which holds the
    // fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    resendCodeButtonView.setOnClickListener(null);
    resendCodeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    vkButtonView.setOnClickListener(null);
    vkButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    agreementButtonView.setOnClickListener(null);
    agreementButtonView = null;
  }
}
