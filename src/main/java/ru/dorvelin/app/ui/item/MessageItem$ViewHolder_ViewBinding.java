/*
 * Connects a message row's holder to the views inside its inflated layout. The constructor looks
 * up each id under the given root view and stores the result in the matching holder field, casting
 * it where the field has a narrower type. unbind later nulls the same fields. The two calls pair
 * up, one binding per holder, and unbind can run only once.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.dorvelin.R;

public class MessageItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  public MessageItem.ViewHolder target;

  public MessageItem$ViewHolder_ViewBinding(MessageItem.ViewHolder target, View source) {
    this.target = target;

    // A field typed as plain View needs no cast, so only the lookup runs; the quoted field name
    // goes into the exception raised when the id is absent from the layout.
    target.layoutAvatar = Utils.findRequiredView(source, R.id.layoutAvatar, "field 'layoutAvatar'");
    // A typed field is looked up and then cast to the field's class, so a layout whose view has a
    // different class fails here, at bind time, rather than at first use.
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imageViewAvatar, "field 'imageViewAvatar'"), R.id.imageViewAvatar, "field 'imageViewAvatar'", AppCompatImageView.class);
    target.textViewAvatarPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.textViewAvatarPlaceholder, "field 'textViewAvatarPlaceholder'"), R.id.textViewAvatarPlaceholder, "field 'textViewAvatarPlaceholder'", AppCompatTextView.class);
    target.textViewNickname = Utils.castView(Utils.findRequiredView(source, R.id.textViewNickname, "field 'textViewNickname'"), R.id.textViewNickname, "field 'textViewNickname'", AppCompatTextView.class);
    target.textViewMessage = Utils.castView(Utils.findRequiredView(source, R.id.textViewMessage, "field 'textViewMessage'"), R.id.textViewMessage, "field 'textViewMessage'", HtmlTextView.class);
    target.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'"), R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.layoutAttachments = Utils.findRequiredView(source, R.id.layoutAttachments, "field 'layoutAttachments'");
    target.layoutSecondAttachment = Utils.findRequiredView(source, R.id.layoutSecondAttachment, "field 'layoutSecondAttachment'");
    target.imageViewFirstAttachment = Utils.castView(Utils.findRequiredView(source, R.id.imageViewFirstAttachment, "field 'imageViewFirstAttachment'"), R.id.imageViewFirstAttachment, "field 'imageViewFirstAttachment'", AppCompatImageView.class);
    target.imageViewSecondAttachment = Utils.castView(Utils.findRequiredView(source, R.id.imageViewSecondAttachment, "field 'imageViewSecondAttachment'"), R.id.imageViewSecondAttachment, "field 'imageViewSecondAttachment'", AppCompatImageView.class);
    target.textViewImagesCounter = Utils.castView(Utils.findRequiredView(source, R.id.textViewImagesCounter, "field 'textViewImagesCounter'"), R.id.textViewImagesCounter, "field 'textViewImagesCounter'", AppCompatTextView.class);
    target.imageViewOptionDots = Utils.findRequiredView(source, R.id.imageViewOptionDots, "field 'imageViewOptionDots'");
    target.clContent = Utils.castView(Utils.findRequiredView(source, R.id.clContent, "field 'clContent'"), R.id.clContent, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessageItem.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the holder no longer points at views from the unbound
    // layout.
    target.layoutAvatar = null;
    target.imageViewAvatar = null;
    target.textViewAvatarPlaceholder = null;
    target.textViewNickname = null;
    target.textViewMessage = null;
    target.textViewDate = null;
    target.layoutAttachments = null;
    target.layoutSecondAttachment = null;
    target.imageViewFirstAttachment = null;
    target.imageViewSecondAttachment = null;
    target.textViewImagesCounter = null;
    target.imageViewOptionDots = null;
    target.clContent = null;
  }
}
