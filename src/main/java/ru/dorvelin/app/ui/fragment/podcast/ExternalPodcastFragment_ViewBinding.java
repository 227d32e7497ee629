/*
 * Links ExternalPodcastFragment's view fields to the views inside a source view, then releases
 * them. The constructor looks up each view by its R.id and writes it into the fragment's public
 * fields, and unbind nulls exactly those eight fields. One binding instance serves a single
 * fragment and allows a single unbind.
 */
package ru.dorvelin.app.ui.fragment.podcast;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class ExternalPodcastFragment_ViewBinding implements Unbinder {
    public ExternalPodcastFragment target;

    public ExternalPodcastFragment_ViewBinding(ExternalPodcastFragment target, View source) {
        this.target = target;

        // Typed fields take c_2.b's result for the id and field description, passed again through
        // c_2.a with the class the field is declared as.
        target.ivCover = c_2.a(c_2.b(source, R.id.ivCover, "field 'ivCover'"), R.id.ivCover, "field 'ivCover'", AppCompatImageView.class);
        target.ivStatusPlaying = c_2.a(c_2.b(source, R.id.ivStatusPlaying, "field 'ivStatusPlaying'"), R.id.ivStatusPlaying, "field 'ivStatusPlaying'", AppCompatImageView.class);
        target.textViewHeader = c_2.a(c_2.b(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
        target.textViewDate = c_2.a(c_2.b(source, R.id.textViewDate, "field 'textViewDate'"), R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
        target.ivBackground = c_2.a(c_2.b(source, R.id.ivBackground, "field 'ivBackground'"), R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
        target.bnClose = c_2.a(c_2.b(source, R.id.bnClose, "field 'bnClose'"), R.id.bnClose, "field 'bnClose'", AppCompatImageButton.class);
        // clContent is declared as a plain View, so it takes c_2.b's result with no class
        // argument.
        target.clContent = c_2.b(source, R.id.clContent, "field 'clContent'");
        target.progressBar = c_2.a(c_2.b(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ExternalPodcastFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind meets the null check above and
        // throws IllegalStateException.
        this.target = null;

        // After this, the fragment holds no reference to these views; any later PlayerView call
        // that touches them sees null.
        target.ivCover = null;
        target.ivStatusPlaying = null;
        target.textViewHeader = null;
        target.textViewDate = null;
        target.ivBackground = null;
        target.bnClose = null;
        target.clContent = null;
        target.progressBar = null;
    }
}
