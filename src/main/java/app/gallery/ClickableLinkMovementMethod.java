/*
 * Link movement method that also records, after each touch, whether a text selection or a handled
 * touch is in progress.
 */
package app.gallery;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    public boolean selectionActive = false;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        //check presence of selection after touch happen
        boolean handled = super.onTouchEvent(widget, buffer, event);
        int action = event.getAction();
        if(action == MotionEvent.ACTION_DOWN) {
            // On ACTION_DOWN the flag shows whether the buffer has a selection start after the
            // superclass processed the touch; on other actions it mirrors whether the superclass
            // handled the event.
            selectionActive = (Selection.getSelectionStart(buffer) != -1);
        } else {
            selectionActive = handled;
        }
        return handled;
    }
}
