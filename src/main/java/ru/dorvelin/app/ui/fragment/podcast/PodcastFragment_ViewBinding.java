/*
 * Fills PodcastFragment's nineteen view fields from a source view and clears them again. Typed
 * fields receive c_2.b's lookup passed through c_2.a with the field's declared class.
 * clBottomAdditional, viewportAdditional and progressView are declared as plain View and take
 * c_2.b's result directly. unbind nulls each field the constructor set, after detaching target, so
 * a binding can be released only once and the fragment keeps no view references afterwards.
 */
package ru.dorvelin.app.ui.fragment.podcast;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.Toolbar;

public class PodcastFragment_ViewBinding implements Unbinder {
    public PodcastFragment target;

    public PodcastFragment_ViewBinding(PodcastFragment target, View source) {
        this.target = target;

        // The class argument in each line mirrors the field's declared type in PodcastFragment,
        // and the id and description name the same field. Adding or retyping a field in the
        // fragment means a matching line here and in unbind.
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = c_2.a(c_2.b(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.seekBar = c_2.a(c_2.b(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.tvProgress = c_2.a(c_2.b(source, R.id.tvProgress, "field 'tvProgress'"), R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
        target.tvTime = c_2.a(c_2.b(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        target.bnPre = c_2.a(c_2.b(source, R.id.bnPre, "field 'bnPre'"), R.id.bnPre, "field 'bnPre'", AppCompatImageButton.class);
        target.bnPlay = c_2.a(c_2.b(source, R.id.bnPlay, "field 'bnPlay'"), R.id.bnPlay, "field 'bnPlay'", ImageView.class);
        target.bnNext = c_2.a(c_2.b(source, R.id.bnNext, "field 'bnNext'"), R.id.bnNext, "field 'bnNext'", AppCompatImageButton.class);
        target.tvViewers = c_2.a(c_2.b(source, R.id.tvViewers, "field 'tvViewers'"), R.id.tvViewers, "field 'tvViewers'", AppCompatTextView.class);
        target.tvComments = c_2.a(c_2.b(source, R.id.tvComments, "field 'tvComments'"), R.id.tvComments, "field 'tvComments'", AppCompatTextView.class);
        target.ivCover = c_2.a(c_2.b(source, R.id.ivCover, "field 'ivCover'"), R.id.ivCover, "field 'ivCover'", AppCompatImageView.class);
        target.playerFragment = c_2.a(c_2.b(source, R.id.playerFragment, "field 'playerFragment'"), R.id.playerFragment, "field 'playerFragment'", FrameLayout.class);
        target.ivBackground = c_2.a(c_2.b(source, R.id.ivBackground, "field 'ivBackground'"), R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
        c_2.b(source, R.id.content, "field 'content'");
        target.tvContentDescription = c_2.a(c_2.b(source, R.id.tvContentDescription, "field 'tvContentDescription'"), R.id.tvContentDescription, "field 'tvContentDescription'", AppCompatTextView.class);
        // These three fields are declared as View in PodcastFragment, so no class is passed for
        // them.
        target.clBottomAdditional = c_2.b(source, R.id.clBottomAdditional, "field 'clBottomAdditional'");
        target.viewportAdditional = c_2.b(source, R.id.viewportAdditional, "field 'viewportAdditional'");
        target.progressView = c_2.b(source, R.id.progressView, "field 'progressView'");
        target.bnOpenForum = c_2.a(c_2.b(source, R.id.bnOpenForum, "field 'bnOpenForum'"), R.id.bnOpenForum, "field 'bnOpenForum'", Button.class);
        target.groupPlayer = c_2.a(c_2.b(source, R.id.groupPlayer, "field 'groupPlayer'"), R.id.groupPlayer, "field 'groupPlayer'", Group.class);
    }

    @Override
    public void unbind() {
        PodcastFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind meets the null check above and
        // throws IllegalStateException instead of running twice.
        this.target = null;

        // Once nulled, any later PlayerView2 call that reaches these fields, such as updateSeek or
        // populateStatus, sees null in place of the views.
        target.toolbar = null;
        target.tvTitle = null;
        target.seekBar = null;
        target.tvProgress = null;
        target.tvTime = null;
        target.bnPre = null;
        target.bnPlay = null;
        target.bnNext = null;
        target.tvViewers = null;
        target.tvComments = null;
        target.ivCover = null;
        target.playerFragment = null;
        target.ivBackground = null;
        target.tvContentDescription = null;
        target.clBottomAdditional = null;
        target.viewportAdditional = null;
        target.progressView = null;
        target.bnOpenForum = null;
        target.groupPlayer = null;
    }
}
