/*
 * Relays a click on part of a message row to the row's itemView through performClick, so the row's
 * own click listener runs. This happens only while the ClickableLinkMovementMethod's
 * selectionActive flag is false.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import ru.dorvelin.app.ui.item.MessageItem;

import app.gallery.ClickableLinkMovementMethod;

public final class MessageClickListener implements View.OnClickListener {
    public final MessageItem.ViewHolder viewHolder;
    public final ClickableLinkMovementMethod movementMethod;

    public MessageClickListener(MessageItem.ViewHolder viewHolder, ClickableLinkMovementMethod movementMethod) {
        this.viewHolder = viewHolder;
        this.movementMethod = movementMethod;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageItem.ViewHolder viewHolder = this.viewHolder;
        ClickableLinkMovementMethod clickableLinkMovementMethod = this.movementMethod;
        Objects.requireNonNull(viewHolder);
        // The flag is read at click time, not at construction, so a selection that begins later
        // still blocks the relay.
        if (!clickableLinkMovementMethod.selectionActive) {
            viewHolder.itemView.performClick();
        }
    }
}
