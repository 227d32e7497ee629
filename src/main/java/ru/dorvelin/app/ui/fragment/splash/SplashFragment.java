/*
 * Splash screen that shows the app name with a fixed version label and scales the logo in. On
 * first creation only, it enqueues an OkHttp request for a bootstrap URL, with a response callback
 * that holds this fragment. Z, u and N show non-cancelable AlertDialogs for a required update, an
 * optional update and an alert. Their titles and labels come from bootstrapper.g, which caches
 * some resource strings on first use. The MainView methods showRequiredUpdate, showOptionalUpdate
 * and showAlert forward to Z, u and N, and v sets hasSettings on splashPresenter before calling
 * its loadSyncIfReady. bootstrapper, splashPresenter, navigator and presenter are never assigned
 * here, so they must be set before onViewCreated or onStart.
 */
package ru.dorvelin.app.ui.fragment.splash;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

import java.util.Locale;

import okhttp3.Request;

import app.base.ui.BaseFragment;
import app.core.prefs.ScreenRouter;
import app.gallery.TopInsetsListener;
import app.main.presenter.MainPresenter;
import app.main.presenter.MainView;
import app.screen.push.DelayedStartRunnable;
import app.ui.dialog.AlertDialogListener;
import app.ui.dialog.OptionalUpdateDialogListener;
import app.ui.dialog.SplashCallbacks;
import app.ui.dialog.UpdateDialogListener;

import ru.dorvelin.R;

public class SplashFragment extends BaseFragment implements MainView, k.a.a.a.c_2, SplashCallbacks {

    public static final int initialState = 0;
    @BindView(R.id.content)
    public View content;
    @BindView(R.id.versionTextView)
    public AppCompatTextView versionTextView;
    @BindView(R.id.logoImageView)
    public ImageView logoImageView;
    /**
     * Despite its name, this field is used only as the window insets listener of content.
     */
    public TopInsetsListener navigator;
    public l.a.a<MainPresenter> splashPresenterProvider;
    public MainPresenter splashPresenter;
    /**
     * Read in onViewCreated to build the request and in Z, u and N for dialog strings, so it must
     * be set before either of those runs.
     */
    public k.a.a.a.b bootstrapper;
    /**
     * Despite its name, this is a ScreenRouter used only to exit on back press.
     */
    public ScreenRouter presenter;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        content.setOnApplyWindowInsetsListener(navigator);

        // The version shown is fixed in this call and is not read from the package. The last %s is
        // filled with an empty string, so the text ends with a space.
        versionTextView.setText(String.format(Locale.getDefault(), "%s v%s (build %d) %s",
                getString(R.string.app_name), "2.2.8", 91, ""));
        // After a configuration change, savedInstanceState is non-null, so the request is not sent
        // a second time.
        if (savedInstanceState == null) {
            // Request the bootstrap file that tells about updates and alerts
            k.a.a.a.b bootstrapper = this.bootstrapper;
            Context context = getContext();
            String bootstrapUrl = bootstrapper.b;
            k.a.a.a.f.c_2 bootstrapClient = new k.a.a.a.f.c_2(context, bootstrapper.a, bootstrapUrl, bootstrapper.f);
            k.a.a.a.a callback = new k.a.a.a.a(bootstrapper, this);
            // If this check passes, an IllegalStateException is thrown and no request is built or
            // sent.
            if (c.v.a.a.n(bootstrapUrl)) {
                throw new IllegalStateException("You must supply a bootstrap url");
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(bootstrapClient.b);
            Request request = requestBuilder.build();
            okhttp3.Call call = bootstrapClient.c.newCall(request);
            k.a.a.a.f.a responseCallback = new k.a.a.a.f.a(bootstrapClient, callback);
            // enqueue returns at once and runs the call on OkHttp's dispatcher threads, so the
            // response callback is invoked later, off the main thread.
            call.enqueue(responseCallback);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so the logo resets to scale
        // 0, replays its animation and runs a new end action every time.
        DelayedStartRunnable endAction = new DelayedStartRunnable(splashPresenter);
        // Scale the logo in; the presenter continues when the animation ends
        this.logoImageView.setScaleX(0.0F);
        this.logoImageView.setScaleY(0.0F);
        ImageView logoImageView = this.logoImageView;
        if (logoImageView != null) {
            // The logo scales from 0 to 1 over 500 ms with a decelerate factor of 2.0, growing
            // fast at first and then settling. withEndAction runs endAction only when the
            // animation ends normally, not when it is cancelled.
            logoImageView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(500L)
                    .setInterpolator(new DecelerateInterpolator(2.0F)).withEndAction(endAction);
        }
    }

    @Override
    public void Z(RequiredUpdate update) {
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        k.a.a.a.b bootstrapper = this.bootstrapper;
        UpdateDialogListener listener = new UpdateDialogListener(bootstrapper, activity);
        if (c.v.a.a.m(activity)) {
            k.a.a.a.e.a strings = bootstrapper.g;
            String message = null;
            if (c.v.a.a.n(null)) {
                message = update.getMessage();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog_Alert);
            if (strings.c == null) {
                strings.c = strings.a.getResources().getString(R.string.update_required_title);
            }
            String title = strings.c;
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(strings.c(), listener);
            String negativeText = strings.b();
            builder.setNegativeButton(negativeText, listener);
            // A non-cancelable dialog ignores back presses and outside taps, so it closes only
            // through a button.
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void u(OptionalUpdate update) {
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        k.a.a.a.b bootstrapper = this.bootstrapper;
        OptionalUpdateDialogListener listener = new OptionalUpdateDialogListener(bootstrapper, activity, update, this);
        if (c.v.a.a.m(activity)) {
            k.a.a.a.e.a strings = bootstrapper.g;
            String message = null;
            if (c.v.a.a.n(null)) {
                message = update.getMessage();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog_Alert);
            if (strings.b == null) {
                strings.b = strings.a.getResources().getString(R.string.update_available_title);
            }
            String title = strings.b;
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(strings.c(), listener);
            String neutralText = strings.d();
            builder.setNeutralButton(neutralText, listener);
            String negativeText = strings.b();
            builder.setNegativeButton(negativeText, listener);
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void N(Alert alert) {
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        k.a.a.a.b bootstrapper = this.bootstrapper;
        AlertDialogListener listener = new AlertDialogListener(activity, alert, bootstrapper, this);
        if (c.v.a.a.m(activity)) {
            k.a.a.a.e.a strings = bootstrapper.g;
            String buttonText;
            if (alert.isBlocking()) {
                buttonText = strings.b();
            } else {
                if (strings.h == null) {
                    strings.h = strings.a.getResources().getString(R.string.ok_button);
                }
                buttonText = strings.h;
            }
            String message = c.v.a.a.n(null) ? alert.getMessage() : null;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dialog_Alert);
            String title = strings.a();
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(buttonText, listener);
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void handleBackPress() {
        presenter.exit();
    }

    @Override
    public void v() {
        // Nothing to update or show: the update check has passed
        splashPresenter.hasSettings = true;
        splashPresenter.loadSyncIfReady();
    }

    @Override
    public void showAlert(Alert alert) {
        N(alert);
    }

    @Override
    public void showRequiredUpdate(RequiredUpdate requiredUpdate) {
        Z(requiredUpdate);
    }

    @Override
    public void showOptionalUpdate(OptionalUpdate optionalUpdate) {
        u(optionalUpdate);
    }

    @Override
    public void refreshSync() {
        // The update check is sent from onViewCreated, so there is nothing to refresh here.
    }
}
