/*
 * Sets item offsets for a RecyclerView grid so that the gaps between columns come out equal. The
 * column is found from the adapter position modulo spanCount, which assumes every item takes one
 * span. In the includeEdge branch the outer edges and the first row also get spacing. In the other
 * branch only the gaps between items get it.
 */
package com.galraren.www.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格的分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount; //列数量
    private boolean includeEdge; //是否包含边距


    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right offsets are 30/10, 20/20 and 10/30
            // for columns 0 to 2. Each inner gap is 10+20=30, the same as the edges.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, the left/right offsets are 0/20, 10/10 and 20/0.
            // Each inner gap is 20+10=30, and the outer edges get 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
