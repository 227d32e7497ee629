/*
 * Connects a RemoteVideoItem.ViewHolder to its inflated view. The constructor looks up layoutRoot,
 * checks that target is non-null, then assigns imageViewPhoto and textViewNumber from their ids
 * with their AppCompat classes. unbind clears both fields and may run only once per binding.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import java.util.Objects;

import ru.dorvelin.R;

public class RemoteVideoItem$ViewHolder_ViewBinding implements Unbinder {
  public RemoteVideoItem.ViewHolder target;

  public RemoteVideoItem$ViewHolder_ViewBinding(RemoteVideoItem.ViewHolder target, View source) {
    this.target = target;

    c_2.b(source, R.id.layoutRoot, "field 'layoutRoot'");
    // NullPointerException is thrown here, before any field is written, if target is null.
    Objects.requireNonNull(target);
    target.imageViewPhoto = c_2.a(c_2.b(source, R.id.imageViewPhoto, "field 'imageViewPhoto'"), R.id.imageViewPhoto, "field 'imageViewPhoto'", AppCompatImageView.class);
    target.textViewNumber = c_2.a(c_2.b(source, R.id.textViewNumber, "field 'textViewNumber'"), R.id.textViewNumber, "field 'textViewNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RemoteVideoItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPhoto = null;
    target.textViewNumber = null;
  }
}
