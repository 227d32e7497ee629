/*
 * Drives a two-step phone login screen: the phone form collects a number, the login button asks
 * the auth hub to start phone verification, and once showCodeForm runs the same screen collects
 * the received code, which verifySms hands back to the hub. onCreate builds the AuthProviderHub
 * with observers that each wrap the presenter, before any view exists. onViewCreated then wires
 * the phone field, the country picker and the insets, and shows the phone form. The codeSent flag
 * records which step is visible and is read by the bound click handlers to decide what the login
 * button does.
 */
package ru.dorvelin.app.ui.fragment.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.auth.provider.AuthProviderHub;
import app.auth.provider.AuthProviderManager;
import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.login.contract.VerificationPresenter;
import app.login.contract.VerificationView;
import app.login.domain.LoginCodeSubmitObserver;
import app.login.domain.LoginCodeTextWatcher;
import app.login.domain.LoginCountryChangeListener;
import app.login.domain.LoginEditorActionListener;
import app.login.domain.LoginEmailSubmitObserver;
import app.login.domain.LoginErrorAlertObserver;
import app.login.domain.LoginHideKeyboardTask;
import app.login.domain.LoginInsetsListener;
import app.login.domain.LoginPhoneSubmitObserver;
import app.login.domain.LoginSmsSubmitObserver;
import app.common.SchedulerProvider;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;

/**
 * Login screen.
 * First step is show phone number.
 */

public class LoginFragment extends BaseFragment implements VerificationView,
        AuthProviderManager.AuthCallback {

    /**
     * Result code passed with the typed SMS code in verifySms; its value 0 equals
     * Activity.RESULT_CANCELED.
     */
    public static final int RESULT_NONE;

    static {
        RESULT_NONE = 0;
    }

    /**
     * Built in onCreate; it receives activity results and dispatches named provider requests
     * through its registry.
     */
    public AuthProviderHub authController;

    public l.a.a<VerificationPresenter> presenterProvider;

    public ScreenRouter navigator;

    public SchedulerProvider resourceManager;

    /**
     * The observers created in onCreate capture this reference, so it has to be assigned before
     * onCreate runs.
     */
    public VerificationPresenter presenter;

    @BindView(R.id.content)
    public View content;

    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;

    @BindView(R.id.textViewInfo)
    public AppCompatTextView textViewInfo;

    @BindView(R.id.editTextPhone)
    public AppCompatEditText editTextPhone;

    @BindView(R.id.editTextCode)
    public PinEntryEditText editTextCode;

    @BindView(R.id.countryCodePicker)
    public CountryCodePicker countryCodePicker;

    @BindView(R.id.layoutPhoneForm)
    public View layoutPhoneForm;

    @BindView(R.id.buttonLogin)
    public AppCompatTextView buttonLogin;

    @BindView(R.id.layoutCodeAdditionalButtons)
    public View layoutCodeAdditionalButtons;

    @BindView(R.id.textViewAuthVariants)
    public View textViewAuthVariants;

    @BindView(R.id.layoutAuthVariants)
    public View layoutAuthVariants;

    @BindView(R.id.progressView)
    public ProgressView progressView;

    /**
     * True while the code form is shown; showCodeForm sets it and showPhoneForm clears it, and the
     * login button handler in the view binding reads it to choose between requesting a code and
     * verifying one.
     */
    public boolean codeSent;

    /**
     * Set in onCreate so the first showPhoneForm call, made from onViewCreated, skips focusing the
     * phone field; every later call, such as from the back button, focuses it.
     */
    public boolean firstShow;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to the hub, which also receives the result that verifySms builds
        // by hand.
        authController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginPhoneSubmitObserver submitObserver = new LoginPhoneSubmitObserver(presenter);
        LoginCodeSubmitObserver codeSubmitObserver = new LoginCodeSubmitObserver(presenter);
        LoginSmsSubmitObserver smsSubmitObserver = new LoginSmsSubmitObserver(presenter);
        LoginEmailSubmitObserver emailSubmitObserver = new LoginEmailSubmitObserver(presenter);
        LoginHideKeyboardTask hideKeyboardTask = new LoginHideKeyboardTask(presenter);
        LoginErrorAlertObserver errorAlertObserver = new LoginErrorAlertObserver(presenter);

        // The hub holds one observer per auth outcome, and each observer wraps the same presenter.
        authController = new AuthProviderHub(this,
                submitObserver,
                codeSubmitObserver,
                smsSubmitObserver,
                emailSubmitObserver,
                hideKeyboardTask,
                errorAlertObserver
        );
        firstShow = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        content.setOnApplyWindowInsetsListener(new LoginInsetsListener(this));
        // Asks for a fresh insets dispatch so the listener set just above runs once with the
        // current insets, not only on the next change.
        content.requestApplyInsets();
        // Links the phone field to the picker, so the picker's full-number getters used in
        // showAuthPhone and showCodeForm read what the user typed.
        countryCodePicker.setEditText_registeredCarrierNumber(editTextPhone);
        editTextPhone.addTextChangedListener(new LoginCodeTextWatcher(this));
        editTextPhone.setOnEditorActionListener(new LoginEditorActionListener(this));
        countryCodePicker.setPhoneNumberValidityChangeListener(new LoginCountryChangeListener(this));
        // Always starts at the phone step, even if a code was sent before the view was recreated,
        // because showPhoneForm resets codeSent.
        showPhoneForm();
    }

    @Override
    public void hideProgress() {
        // The binding's unbind sets progressView to null, so calls that arrive after the view is
        // torn down are ignored.
        if (progressView != null)
            progressView.hide();
    }

    @Override
    public void showProgress() {
        if (progressView != null)
            progressView.show();
    }

    @Override
    public void hideKeyboard() {
        k.c.d0.a.w(requireActivity());
    }

    @Override
    public void showAuthPhone() {
        // Combines the selected country code with the typed digits, for example code 44 and
        // 7911123456 give "+447911123456".
        String phoneNumber = countryCodePicker.getFullNumberWithPlus();
        HashMap<String, Object> conf = new HashMap<>();
        conf.put("PHONE", phoneNumber);
        // Passing the fragment as the SMS callback lets the phone provider report back through the
        // AuthCallback interface this class implements.
        conf.put("RECEIVE_SMS_CALLBACK", this);
        authController.registry.dispatch("PHONE_PROVIDER", conf);
    }

    @Override
    public void handleBackPress() {
        navigator.exit();
    }

    public final void showPhoneForm() {
        codeSent = false;
        countryCodePicker.setVisibility(View.VISIBLE);
        layoutPhoneForm.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the code field's space in the layout while it is hidden.
        editTextCode.setVisibility(View.INVISIBLE);

        if(firstShow){
            firstShow = false;
        }else {
            editTextPhone.requestFocus();
        }

        layoutCodeAdditionalButtons.setVisibility(View.GONE);
        textViewAuthVariants.setVisibility(View.VISIBLE);
        layoutAuthVariants.setVisibility(View.VISIBLE);
        textViewHeader.setText(getString(R.string.login_phone_header));
        textViewInfo.setText(getString(R.string.login_phone_info));
        buttonLogin.setText(R.string.verify_phone);
    }

    @Override
    public void showCodeForm() {
        hideProgress();
        codeSent = true;
        editTextCode.setVisibility(View.VISIBLE);
        countryCodePicker.setVisibility(View.INVISIBLE);
        layoutPhoneForm.setVisibility(View.INVISIBLE);
        editTextCode.requestFocus();
        textViewAuthVariants.setVisibility(View.GONE);
        layoutAuthVariants.setVisibility(View.GONE);
        layoutCodeAdditionalButtons.setVisibility(View.VISIBLE);
        textViewHeader.setText(getString(R.string.login_code_header));
        // Builds HTML from the info text, a line break and the formatted full number in bold, so
        // the number stands out on its own line.
        String info = String.format(Locale.getDefault(), "%s<br/><b>%s</b>",
                getString(R.string.login_code_info), countryCodePicker.getFormattedFullNumber());
        // The two-argument overload exists from API 24 (N); older versions fall back to the
        // single-argument form.
        textViewInfo.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(info));
        buttonLogin.setText(getString(R.string.login));
    }

    @Override
    public void verifySms() {
        Intent data = new Intent();
        // requireNonNull throws NullPointerException if the field has no Editable; an empty field
        // gives an empty code string.
        data.putExtra("SMS_CODE", Objects.requireNonNull(editTextCode.getText()).toString());
        // Reuses the activity-result path to hand the code to the hub, passing request code 100
        // and result code 0 along with the SMS_CODE extra.
        authController.onActivityResult(100, RESULT_NONE, data);
    }
}
