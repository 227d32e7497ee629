/*
 * Connects SettingsFragment to its inflated layout and implements ButterKnife's Unbinder. The
 * constructor looks up each view by id, stores the typed views in the fragment's fields and
 * attaches click handlers, and unbind reverses this. The push switch handler sends the switch
 * state to the API through the presenter's dependencies. The agreement handler navigates to a URL
 * taken from resources, and the logout handler builds a confirmation bottom sheet whose buttons go
 * to listener classes. The three clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
package ru.dorvelin.app.ui.fragment.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h.b.b;
import h.b.c_2;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

import app.di.factory.SchedulerAuthSnapshot;
import app.navigation.screen.UrlIntentCommand;
import app.profile.view.LoadErrorConsumer;
import app.profile.view.ViewProfilePresenter;
import app.ui.fragment.settings.callbacks.BottomSheetDismissCallback;
import app.ui.fragment.settings.callbacks.CancelClickListener;
import app.ui.fragment.settings.callbacks.DismissClickListener;
import app.ui.fragment.settings.callbacks.LogoutClickListener;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind call is detected.
     */
    public SettingsFragment target;

    public View switchPushView;

    public View userAgreementView;

    public View logoutView;

    public SettingsFragment_ViewBinding(
            final SettingsFragment target,
            View source
    ) {
        this.target = target;

        target.content = c_2.b(source, R.id.content, "field 'content'");
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One view serves as both the switchPush field and the click source, so it is looked up
        // once and kept in switchPushView for unbind.
        View switchPushView = c_2.b(source, R.id.switchPush, "field 'switchPush' and method 'onSwitchPushClick'");
        target.switchPush = c_2.a(switchPushView, R.id.switchPush, "field 'switchPush'", SwitchCompat.class);
        this.switchPushView = switchPushView;
        switchPushView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                // The presenter is read when the click happens, not at bind time, so
                // target.presenter may be assigned after binding but must be set before the first
                // tap.
                ViewProfilePresenter presenter = target.presenter;
                // CompoundButton toggles itself before the click listener runs, so isChecked here
                // already returns the new state, and that new state is what gets sent.
                boolean checked = target.switchPush.isChecked();
                // The request and its background scheduler come from the presenter's profileCache
                // field. On success the empty action leaves the switch as the user set it, and
                // failures go to a LoadErrorConsumer that holds the presenter.
                SchedulerAuthSnapshot interactor = presenter.profileCache;
                // Save the push setting in the background, report errors on the UI thread
                presenter.addDisposable(interactor.authApi.setNotificationsEnabled(checked)
                        .h(interactor.schedulers.getIoScheduler())
                        .d(presenter.schedulers.getMainScheduler())
                        .f(() -> { }, new LoadErrorConsumer(presenter)));
            }
        });
        target.textViewAboutApp = c_2.a(c_2.b(source, R.id.textViewAboutApp, "field 'textViewAboutApp'"), R.id.textViewAboutApp, "field 'textViewAboutApp'", AppCompatTextView.class);
        target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);

        this.userAgreementView = c_2.b(source, R.id.buttonUserAgreement, "method 'onButtonUserAgreementClick'");
        userAgreementView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                ViewProfilePresenter presenter = target.presenter;
                // The agreement address is a string resource resolved through the presenter's
                // resources and then handed to the router as a UrlIntentCommand.
                presenter.router.navigateTo(new UrlIntentCommand(presenter.resources.getString(R.string.user_agreement_address)));
            }
        });

        this.logoutView = c_2.b(source, R.id.buttonLogout, "method 'onButtonLogoutClick'");
        logoutView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                // Each tap builds a fresh dialog and view, so the listeners below refer only to
                // this instance.
                c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(target.requireContext(), R.style.CustomBottomSheetDialog);
                View dialogView = View.inflate(target.requireContext(), R.layout.dialog_two_options, null);
                // Taps on the sheet's root view, outside its buttons, go to DismissClickListener
                // with this dialog.
                dialogView.setOnClickListener(new DismissClickListener(dialog));
                dialog.setContentView(dialogView);
                // BottomSheetBehavior.from needs the container that setContentView placed
                // dialogView in. Before setContentView the parent is null, so this step must come
                // after it.
                BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
                // Opening fully expanded with skipCollapsed set means that dragging down hides the
                // sheet rather than stopping at a peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                BottomSheetDismissCallback callback = new BottomSheetDismissCallback(target, dialog);
                // Register the sheet callback only once
                behavior.addBottomSheetCallback(callback);
                ((TextView) dialogView.findViewById(R.id.textViewDialogTitle)).setText(R.string.logout_confirmation);
                dialogView.findViewById(R.id.buttonDialogCancel).setOnClickListener(new CancelClickListener(dialog));
                // The shared two-option layout gets a logout label on its submit button, and
                // LogoutClickListener receives both the fragment and the dialog.
                TextView submitButton = (AppCompatTextView) dialogView.findViewById(R.id.buttonDialogSubmit);
                submitButton.setText(R.string.logout);
                submitButton.setOnClickListener(new LogoutClickListener(target, dialog));
                // A back press or an outside tap can also cancel the sheet.
                dialog.setCancelable(true);
                dialog.show();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException, because the first call cleared target.
        SettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.toolbar = null;
        target.switchPush = null;
        target.textViewAboutApp = null;
        target.progressView = null;

        // Listeners are detached before the fields are nulled. The anonymous listeners capture
        // target, so leaving them in place would keep the fragment reachable from the views.
        switchPushView.setOnClickListener(null);
        switchPushView = null;

        userAgreementView.setOnClickListener(null);
        userAgreementView = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
