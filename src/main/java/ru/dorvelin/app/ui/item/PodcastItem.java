/*
 * Describes one podcast row for a list adapter. The item holds a required Podcast and names its
 * layout, item_podcast, and its id, podcastItem. The nested ViewHolder binds that podcast into a
 * PodcastView. On each bind, w stores the podcast in the view, loads its image or a placeholder,
 * resets the progress bar, and sets the title, the date line and the card colour.
 * PodcastItemPlayViewProvider hands out the play view of this file's holder and returns null for
 * any other holder.
 */
package ru.dorvelin.app.ui.item;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.i.a.l.w.d.k_2;
import c.t.a.b;
import c.t.a.l_2;

import java.util.List;
import java.util.Objects;

import m.a.a.a.c_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.PodcastView;
import ru.dorvelin.domain.model.Podcast;

public class PodcastItem extends c.t.a.u.a {
    public final Podcast podcast;

    /**
     * A null podcast is rejected here, at construction, so every later bind starts from a podcast
     * that was present when the item was created.
     */
    public PodcastItem(Podcast podcast) {
        Objects.requireNonNull(podcast);
        this.podcast = podcast;
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_podcast;
    }

    @Override
    public int j() {
        return R.id.podcastItem;
    }

    public static class ViewHolder extends b.c_2 {
        @BindView(R.id.podcastView)
        public PodcastView podcastView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 lItem, List list) {
            PodcastItem pItem = (PodcastItem) lItem;
            Podcast podcast = pItem.podcast;
            Objects.requireNonNull(podcast, "podcast is marked non-null but is null");
            podcastView.podcast = podcast;
            // Falls back to the placeholder icon when the podcast has no image
            (TextUtils.isEmpty(podcast.getImage())
                    ? k.c.d0.a.S(podcastView).v(Integer.valueOf(R.drawable.icon_bw))
                    : k.c.d0.a.S(podcastView).w(podcastView.podcast.getImage()))
                    .Q(500, 500)
                    .S(new k_2(), new c_2(g.i.d.a.b(podcastView.getContext(), R.color.colorPhotoFilterMedium)))
                    .H(podcastView.imageViewPhoto);
            // Holders are reused, so progress is reset to 0 on every bind rather than keeping the
            // value left by a previous podcast.
            podcastView.progressBar.setProgress(0);
            podcastView.textViewHeader.setText(podcast.getName());
            // The date line is shown only when a duration exists. Otherwise it is cleared to an
            // empty string, so a recycled holder shows no stale date.
            if (podcast.getDuration() != null) {
                // The 1000L literal makes the product a long; for example, a duration of 90 is
                // passed on as 90000L.
                String duration = k.c.d0.a.u(podcast.getDuration() * 1000L);
                podcastView.textViewDate.setText(
                        DateFormat.format("dd.MM.yyyy", podcast.getCreatedAt()) + " \u00b7 " + duration);
            } else {
                podcastView.textViewDate.setText("");
            }
            // Only a podcast that is new and not yet checked gets the light red card. Every other
            // case sets white explicitly, because a reused card may still carry red from an
            // earlier bind.
            if (podcast.isNew() && !podcast.isChecked()) {
                podcastView.cvContent.setCardBackgroundColor(
                        g.i.d.a.b(podcastView.getContext(), R.color.colorLightRed));
            } else {
                podcastView.cvContent.setCardBackgroundColor(
                        g.i.d.a.b(podcastView.getContext(), R.color.colorWhite));
            }
        }

        @Override
        public void x(l_2 pItem) {

        }
    }

    public abstract static class PodcastItemPlayViewProvider extends c.t.a.v.a<PodcastItem> {
        @Override
        public View a(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                return holder.podcastView.getPlayView();
            } else {
                super.a(viewHolder);
            }
            return null;

        }
    }
}
