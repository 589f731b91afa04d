/*
 * Gives every RecyclerView item left and right offsets of spacing and no top or bottom offset, so
 * neighbouring items in a row end up 2×spacing apart.
 */
package com.galraren.www.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 每个item左右留出相同间距，上下不留间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = 0;
        outRect.top = 0;
    }
}
