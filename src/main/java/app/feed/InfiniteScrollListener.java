/*
 * Drives paging for a RecyclerView: onScrolled decides when the first visible item is close enough
 * to the end and then calls the subclass's onLoadMore. The threshold is measured once, on the
 * first scroll, from the span of visible items. Afterwards loading and previousTotal allow only
 * one request until the item count grows. findVisibleChild supplies the first and last visible
 * children.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.OrientationHelper;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    private static final int STARTING_PAGE_INDEX = 0;
    private static final int VISIBLE_THRESHOLD_NOT_INITIALIZED = -1;
    public c.t.a.s.b pagingSource;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * -1 marks the threshold as not yet measured; onScrolled fills it once and never again.
     */
    public int visibleThreshold = VISIBLE_THRESHOLD_NOT_INITIALIZED;
    public int currentPage = STARTING_PAGE_INDEX;
    public int previousTotal = 0;
    /**
     * Starts true, so the first scroll with any items only records previousTotal. If a requested
     * page adds no items, totalItemCount never exceeds previousTotal, loading stays true and no
     * further page is requested.
     */
    public boolean loading = true;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisiblePosition;
    public OrientationHelper orientationHelper;
    public boolean isGrid;

    public InfiniteScrollListener(c.t.a.s.b pagingSource) {
        this.pagingSource = pagingSource;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Taken lazily here because findVisibleChild and findFirstVisibleItemPosition both use it.
        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
        }
        c.t.a.s.d delegateAdapter = pagingSource;
        int headerCount = delegateAdapter != null ? delegateAdapter.h() : 0;
        if (visibleThreshold == VISIBLE_THRESHOLD_NOT_INITIALIZED) {
            View childAt = findVisibleChild(recyclerView.getChildCount() - 1, -1, false, true);
            int lastVisiblePosition = -1;
            if (childAt != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
                if (viewHolder != null) {
                    lastVisiblePosition = viewHolder.getAdapterPosition();
                }
            }
            // Example: last visible adapter position 9, first 0, one header gives 9 - 0 - 1 = 8. A
            // child without a view holder leaves the last position at -1.
            visibleThreshold = (lastVisiblePosition - findFirstVisibleItemPosition(recyclerView)) - headerCount;
        }
        visibleItemCount = recyclerView.getChildCount() - headerCount;
        totalItemCount = layoutManager.getItemCount() - headerCount;
        firstVisiblePosition = findFirstVisibleItemPosition(recyclerView);
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example with threshold 8: 20 items with 10 visible and the first visible at 3 gives 20 -
        // 10 = 10 <= 3 + 8 = 11, so the next page is requested.
        if (!loading && totalItemCount - visibleItemCount <= (firstVisiblePosition + visibleThreshold)) {
            loading = true;
            previousTotal = totalItemCount;
            // Pre-increment, so the first request asks for page 1. Posted: this callback also runs
            // during the list's layout, where onLoadMore must not change the adapter.
            int page = ++currentPage;
            recyclerView.post(() -> onLoadMore(page));
        }
    }

    /**
     * Returns -1 when no child overlaps the viewport or the found child has no view holder.
     */
    public final int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        View child = findVisibleChild(0, layoutManager.getChildCount(), false, true);
        if (child != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
            if (viewHolder == null) {
                return -1;
            }
            return viewHolder.getAdapterPosition();
        }
        return -1;
    }

    public final View findVisibleChild(int start, int end, boolean completelyVisible, boolean acceptPartialyVisible) {
        // isGrid stores the last canScrollVertically() result; the helper is rebuilt when that
        // changes, so edges are measured along the current scroll axis.
        if (layoutManager.canScrollVertically() != isGrid || orientationHelper == null) {
            isGrid = layoutManager.canScrollVertically();
            orientationHelper = isGrid ? OrientationHelper.createVerticalHelper(layoutManager) : OrientationHelper.createHorizontalHelper(layoutManager);
        }
        int rangeStart = orientationHelper.getStartAfterPadding();
        int rangeEnd = orientationHelper.getEndAfterPadding();
        // start is inclusive and end exclusive in either direction, so (childCount - 1, -1) scans
        // from the last child back to the first.
        int step = end > start ? 1 : -1;
        View view = null;
        while (start != end) {
            View child = layoutManager.getChildAt(start);
            if (child != null) {
                int childStart = orientationHelper.getDecoratedStart(child);
                int childEnd = orientationHelper.getDecoratedEnd(child);
                // Overlap test against the padded range; with completelyVisible false, as every
                // caller here passes, the first overlapping child is returned at once.
                if (childStart < rangeEnd && childEnd > rangeStart) {
                    if (!completelyVisible) {
                        return child;
                    }
                    if (childStart >= rangeStart && childEnd <= rangeEnd) {
                        return child;
                    }
                    if (acceptPartialyVisible && view == null) {
                        view = child;
                    }
                }
            }
            start += step;
        }
        return view;
    }

    public abstract void onLoadMore(int page);
}
