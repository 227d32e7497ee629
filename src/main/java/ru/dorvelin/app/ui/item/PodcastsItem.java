/*
 * Describes a row that holds a nested vertical list of podcasts. The item carries an id, a podcast
 * list and a callback. Its ViewHolder owns a RecyclerView with its own item adapter, and both
 * adapters are built lazily on the first bind and reused on later binds of the same holder. Each
 * bind wraps the item's podcasts as PodcastItem rows and hands them to the inner adapter.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.f.a.f.c_2;
import c.t.a.b;
import c.t.a.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lombok.NonNull;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Podcast;

import app.ui.listeners.PodcastSelectAction;
import app.ui.listeners.PodcastClickListener;

public class PodcastsItem extends c.t.a.u.a {
    @NonNull
    public final Long itemId;
    public final List<Podcast> podcasts;
    public final PodcastsCallback callback;

    public PodcastsItem(List<Podcast> podcasts, Long itemId, PodcastsCallback callback) {
        this.podcasts = new ArrayList<>();
        this.itemId = itemId;
        this.callback = callback;
    }

    @Override
    public long g() {
        return itemId;
    }

    @Override
    public ViewHolder p(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int b() {
        return R.layout.item_page_category;
    }

    @Override
    public int j() {
        return R.id.podcastsItem;
    }

    public static class ViewHolder extends b.c_2 {

        @BindView(R.id.rvPodcasts)
        public RecyclerView rvPodcasts;

        public c.t.a.s.b<PodcastItem> itemAdapter;
        public b<PodcastItem> fastAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 lItem, List list) {
            PodcastsItem pItem = (PodcastsItem) lItem;
            // Setup runs once per holder. The select action and the click listener receive the
            // holder and the item from that first bind, and later binds keep those same instances.
            if (itemAdapter == null || fastAdapter == null) {
                itemAdapter = new c.t.a.s.b<>();
                fastAdapter = b.N(Collections.singletonList(itemAdapter));
                fastAdapter.u(true);
                fastAdapter.k = new PodcastSelectAction(this, pItem);
                fastAdapter.w(new PodcastClickListener(this, pItem));

                rvPodcasts.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                rvPodcasts.setItemAnimator(null);
                rvPodcasts.setAdapter(fastAdapter);
                // Top padding is set to 0 and bottom padding copies the left padding; for example,
                // left 16 and right 16 give padding 16, 0, 16, 16.
                rvPodcasts.setPadding(rvPodcasts.getPaddingLeft(), 0, rvPodcasts.getPaddingRight(), rvPodcasts.getPaddingLeft());
            }
            if (pItem.podcasts != null) {
                // Wrap each podcast in a PodcastItem and filter the result
                c.f.a.b stream = c.f.a.b.l(pItem.podcasts);
                // Each Podcast is wrapped by PodcastItem's constructor, which throws if the list
                // contains a null podcast.
                c.f.a.c.b<Podcast, PodcastItem> mapper = PodcastItem::new;
                c_2 mapped = new c_2<>(stream.b, mapper);
                c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
                Iterator<PodcastItem> iterator = new c.f.a.f.b<>(mapped, predicate);
                List<PodcastItem> items = new ArrayList<>();
                // The resulting rows are drained into a plain list so that itemAdapter.l receives
                // them in one call, with false as its second argument.
                while (iterator.hasNext()) {
                    items.add(iterator.next());
                }
                itemAdapter.l(items, false);
            }
        }

        @Override
        public void x(l_2 pItem) {

        }
    }

    public interface PodcastsCallback {

    }

}
