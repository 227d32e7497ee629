/*
 * Connects a ForumFragment to its inflated layout. The constructor finds each required view by id,
 * casts it, stores it in the fragment's public fields and attaches debounced click handlers to the
 * send button, the input-blocking overlay and the attach-image button. The handlers read the
 * fragment's presenter, attached images, message text and media coordinator when a click happens,
 * not when the views are bound. unbind() reverses this once: it nulls the fragment fields and
 * removes the listeners, and a second call throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.forum;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;


import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

import app.forum.presentation.ForumPresenter;

public class ForumFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already cleared.
   */
  public ForumFragment target;

  /**
   * The binding keeps these references, including one for the attach button that has no fragment
   * field, so unbind() can remove the listeners after the fragment fields are nulled.
   */
  public View buttonSendView;

  public View viewDisableInputView;

  public View buttonAttachImageView;

  public ForumFragment_ViewBinding(final ForumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every view listed here must
    // exist; the quoted description names the field in that error.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.textViewPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.textViewPlaceholder, "field 'textViewPlaceholder'"), R.id.textViewPlaceholder, "field 'textViewPlaceholder'", AppCompatTextView.class);
    target.editTextMessage = Utils.castView(Utils.findRequiredView(source, R.id.editTextMessage, "field 'editTextMessage'"), R.id.editTextMessage, "field 'editTextMessage'", AppCompatEditText.class);
    // One lookup serves both the buttonSend field and its click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'onButtonSendClick'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", AppCompatImageView.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Sends the current message text with the fragment's attachedImages and a null third
        // argument. requireNonNull throws NullPointerException if the edit text has no Editable.
        ForumPresenter presenter = target.presenter;
        Editable text = target.editTextMessage.getText();
        Objects.requireNonNull(text);
        presenter.sendMessage(text.toString(), target.attachedImages, null);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        Activity activity = target.requireActivity();
        k.c.d0.a.x(activity, activity.getCurrentFocus());
      }
    });
    target.textViewAttachIndicator = Utils.castView(Utils.findRequiredView(source, R.id.textViewAttachIndicator, "field 'textViewAttachIndicator'"), R.id.textViewAttachIndicator, "field 'textViewAttachIndicator'", AppCompatTextView.class);
    // viewDisableInput is stored as a plain View, so no cast is done here.
    view = Utils.findRequiredView(source, R.id.viewDisableInput, "field 'viewDisableInput' and method 'onViewDisableInputClick'");
    target.viewDisableInput = view;
    viewDisableInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A click on the overlay posts the messages_disabled string through
        // mediaCoordinator.showBar.
        target.mediaCoordinator.showBar(target.getString(R.string.messages_disabled));
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAttachImage, "method 'onButtonAttachImageClick'");
    buttonAttachImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The attach button always opens the dialog with Boolean.FALSE.
        target.showAttachDialog(Boolean.FALSE);
      }
    });
  }

  @Override
  public void unbind() {
    ForumFragment target = this.target;
    // This guard makes unbind() usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.textViewPlaceholder = null;
    target.editTextMessage = null;
    target.buttonSend = null;
    target.textViewAttachIndicator = null;
    target.viewDisableInput = null;

    // Removing the listeners drops the anonymous handlers, and with them their captured target, so
    // the views no longer reach the fragment.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
    viewDisableInputView.setOnClickListener(null);
    viewDisableInputView = null;
    buttonAttachImageView.setOnClickListener(null);
    buttonAttachImageView = null;
  }
}
