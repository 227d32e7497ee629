/*
 * Connects a ForumSearchFragment to its inflated layout. The constructor assigns six view fields
 * and adds debounced click handlers to two toolbar images. The left image exits through the
 * fragment's navigator, and the right one copies the typed hashtag into the presenter and reloads
 * messages. unbind() must be called once, after which the fields and listeners are cleared; a
 * second call throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.forum.search;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;

import app.forum.presentation2.ForumPresenter;

public class ForumSearchFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run.
   */
  public ForumSearchFragment target;

  /**
   * The toolbar images have no fragment fields, so these references are the only way unbind() can
   * reach them to remove their listeners.
   */
  public View toolbarLeftView;

  public View toolbarRightView;

  public ForumSearchFragment_ViewBinding(final ForumSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, so the layout must contain every
    // view named here.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.textViewPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.textViewPlaceholder, "field 'textViewPlaceholder'"), R.id.textViewPlaceholder, "field 'textViewPlaceholder'", AppCompatTextView.class);
    target.editTextToolbarHashTag = Utils.castView(Utils.findRequiredView(source, R.id.editTextToolbarHashTag, "field 'editTextToolbarHashTag'"), R.id.editTextToolbarHashTag, "field 'editTextToolbarHashTag'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imageViewToolbarLeft, "method 'onImageViewToolbarLeftClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads target.navigator at click time, so it must be set by then.
        target.navigator.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewToolbarRight, "method 'onImageViewToolbarRightClick'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The typed text is copied into presenter.hashTag before loadMessages(), so the search uses
        // the current field contents. requireNonNull throws if the field has no Editable.
        ForumPresenter presenter = target.presenter;
        Editable text = target.editTextToolbarHashTag.getText();
        Objects.requireNonNull(text);
        presenter.hashTag = text.toString();
        presenter.loadMessages();
      }
    });
  }

  @Override
  public void unbind() {
    ForumSearchFragment target = this.target;
    // This guard prevents clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.textViewPlaceholder = null;
    target.editTextToolbarHashTag = null;

    // Clearing the listeners releases the anonymous handlers and the fragment they capture.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
