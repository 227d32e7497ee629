/*
 * Shows each incoming SystemMessage on the activity. ALERT messages open a bottom sheet dialog
 * with one OK button, BAR messages show a long Snackbar, and other types are ignored. For both
 * kinds, the text comes from the string resource textRes when it is set and from the raw text
 * field otherwise. The alert closes on a tap on its content or button, when its sheet is hidden,
 * or through the dialog's normal cancel paths.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.message.SystemMessage;

import c.p.a.e.h.c_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.AppActivity;

public final class MessageObserver implements k.c.z.g_2 {
    public final AppActivity activity;

    public MessageObserver(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public final void b(Object obj) {
        String str;
        AppActivity appActivity = this.activity;
        // The cast throws ClassCastException if anything other than a SystemMessage arrives.
        SystemMessage systemMessage = (SystemMessage) obj;
        int defaultFlag = AppActivity.defaultFlag;
        Objects.requireNonNull(appActivity);
        if (systemMessage.type == SystemMessage.MessageType.ALERT) {
            Integer num = systemMessage.textRes;
            if (num == null) {
                str = systemMessage.text;
            } else {
                str = appActivity.getString(num.intValue());
            }
            c_2 purchaseBottomSheetDialog = new c_2(appActivity, R.style.CustomBottomSheetDialog);
            View inflate = View.inflate(appActivity, R.layout.dialog_one_option, null);
            inflate.setOnClickListener(new CancelOnClickListener(purchaseBottomSheetDialog));
            purchaseBottomSheetDialog.setContentView(inflate);
            // This must come after setContentView. The view was inflated with no root, so it has a
            // parent only once the dialog holds it.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) inflate.getParent());
            // The sheet opens fully expanded with collapsing skipped, so a downward drag goes
            // straight to hidden, where BottomSheetCancelCallback cancels the dialog.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            BottomSheetCancelCallback bottomSheetCancelCallback = new BottomSheetCancelCallback(appActivity, purchaseBottomSheetDialog);
            behavior.addBottomSheetCallback(bottomSheetCancelCallback);
            ((AppCompatTextView) inflate.findViewById(R.id.textViewDialogTitle)).setText(str);
            TextView textView = (AppCompatTextView) inflate.findViewById(R.id.buttonDialogSubmit);
            textView.setText(R.string.ok);
            textView.setOnClickListener(new CancelDialogClickListener(purchaseBottomSheetDialog));
            // Cancelable lets the back key and outside taps close the alert as well.
            purchaseBottomSheetDialog.setCancelable(true);
            purchaseBottomSheetDialog.show();
        } else if (systemMessage.type == SystemMessage.MessageType.BAR) {
            Integer num2 = systemMessage.textRes;
            if (num2 == null) {
                str = systemMessage.text;
            } else {
                str = appActivity.getString(num2.intValue());
            }
            // getCurrentFocus may return null here when no view in the activity has focus.
            k.c.d0.a.x(appActivity, appActivity.getCurrentFocus());
            // Needs a view with id container in the activity layout.
            Snackbar snackbar = Snackbar.make(appActivity.findViewById(R.id.container), str, Snackbar.LENGTH_LONG);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setSingleLine(false);
            snackbar.show();
        }
    }
}
