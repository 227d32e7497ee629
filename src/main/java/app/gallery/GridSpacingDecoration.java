/*
 * Item decoration that adds spacing around RecyclerView items. On the first call it caches the
 * layout kind in layoutStatus, then sets offsets for that kind. includeEdge decides whether the
 * outer ends of a linear list get spacing.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    /**
     * -1 means not yet resolved; once set it is kept, so a later change of layout manager is not
     * picked up.
     */
    public int layoutStatus;
    public boolean includeEdge;

    public GridSpacingDecoration(Context context, @DimenRes int spacingRes, boolean includeEdge) {
        this.spacing = context.getResources().getDimensionPixelSize(spacingRes);
        this.layoutStatus = -1;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (layoutStatus == -1) {
            // Grid managers give 2, horizontally scrolling managers 0, any other manager 1.
            layoutStatus = manager instanceof GridLayoutManager ? 2 : manager.canScrollHorizontally() ? 0 : 1;
        }
        switch (layoutStatus) {
            case 0: {
                // position <= 0 also covers NO_POSITION (-1). With spacing 8 and three items,
                // includeEdge false gives left offsets 0, 8, 8 and no right offset; true gives 8,
                // 8, 8 plus a right offset of 8 on the last item.
                outRect.left = !includeEdge && position <= 0 ? 0 : spacing;
                outRect.right = includeEdge && position == itemCount - 1 ? spacing : 0;
                outRect.top = 0;
                outRect.bottom = 0;
                break;
            }
            case 1: {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = !includeEdge && position <= 0 ? 0 : spacing;
                outRect.bottom = includeEdge && position == itemCount - 1 ? spacing : 0;
                break;
            }
            case 2: {
                // Every side gets the full spacing, so neighbouring grid cells end up twice the
                // spacing apart, and includeEdge has no effect.
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;
            }
            case 3: {
                outRect.left = 0;
                outRect.right = spacing;
                // Integer division: spacing 9 gives 4 on top and 4 on bottom.
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
                break;
            }
        }
    }
}
