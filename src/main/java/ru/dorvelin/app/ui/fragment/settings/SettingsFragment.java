/*
 * Settings screen that shows a push-notification switch, an about line with the app name and
 * installed version, and a progress indicator, and serves as the ViewProfileView for a
 * ViewProfilePresenter. Its view fields are filled by SettingsFragment_ViewBinding. The presenter,
 * router and insets listener are public fields that this class never assigns, so they must be set
 * from outside before onViewCreated, a click or a back press uses them. The presenter drives the
 * screen through showProgress, hideProgress and populateData.
 */
package ru.dorvelin.app.ui.fragment.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import java.util.Locale;

import app.base.ui.BaseFragment;
import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.profile.view.ViewProfilePresenter;
import app.profile.view.ViewProfileView;
import app.ui.fragment.settings.callbacks.SettingsItemClickListener;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.User;

public class SettingsFragment extends BaseFragment implements ViewProfileView {

    public static final int initialState = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(SettingsFragment.class);
    }

    @BindView(R.id.content)
    public View content;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.switchPush)
    public SwitchCompat switchPush;
    @BindView(R.id.textViewAboutApp)
    public AppCompatTextView textViewAboutApp;
    @BindView(R.id.progressView)
    public ProgressView progressView;
    public l.a.a<ViewProfilePresenter> presenterProvider;
    /**
     * Despite its name, this router is used here only to exit the screen on back press.
     */
    public ScreenRouter logoutHandler;
    public TopInsetsListener insetsListener;
    /**
     * The binding's click listeners for the push switch and the user agreement button read this
     * field at tap time, so it must be set before those views are tapped.
     */
    public ViewProfilePresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requestApplyInsets asks for a fresh inset dispatch, so the listener runs for the current
        // insets instead of waiting for the next change.
        content.setOnApplyWindowInsetsListener(insetsListener);
        content.requestApplyInsets();

        toolbar.setTitle(getString(R.string.settings));
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        toolbar.setOnLeftMainIconClickListener(new SettingsItemClickListener(this));
        // pInfo stays null if the lookup throws, and the defaults below then give an empty version
        // name and a code of 0.
        PackageInfo pInfo = null;
        try {
            pInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        int versionCode = 0;
        if (pInfo != null) {
            version = pInfo.versionName;
            //noinspection deprecation
            versionCode = pInfo.versionCode;
        }
        // With versionName "1.0" and versionCode 5, the text is the app name, a newline, and then
        // the version label directly followed by "1.0(5)". No space is inserted after the label,
        // so any spacing must come from the string resource.
        String aboutString = String.format(
                Locale.getDefault(),
                "%s\n%s%s(%d)",
                getString(R.string.app_name),
                getString(R.string.version), version, versionCode
        );
        textViewAboutApp.setText(aboutString);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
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
    public void populateData(User user) {
        // Only the push flag is read from the user, and user must not be null.
        switchPush.setChecked(user.isPushEnabled());
    }

    @Override
    public void handleBackPress() {
        logoutHandler.exit();
    }
}
