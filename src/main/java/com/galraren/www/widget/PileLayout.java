/*
 * A ViewGroup that places children left to right in rows and starts a new row when the next child
 * would not fit. Each child after the first in a row is pulled back by horizontalSpacing, so
 * neighbours overlap. Rows are set apart by verticalSpacing. onMeasure sizes the view with these
 * row rules, onLayout places the children, and both skip GONE children and count margins. The
 * generateLayoutParams overrides make every child carry MarginLayoutParams, which both passes cast
 * to.
 */
package com.galraren.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.galraren.www.R;

public class PileLayout extends ViewGroup {
    /**
     * Both values are in pixels. verticalSpacing is added between rows, and horizontalSpacing is
     * subtracted between neighbours in a row, which makes them overlap.
     */
    protected float verticalSpacing;
    protected float horizontalSpacing;


    public PileLayout(Context context) {
        this(context, null, 0);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public PileLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        // The attributes are read by styleable index, 0 for vertical and 1 for horizontal. The
        // defaults of 4dp and 5dp are converted by dpToPx.
        verticalSpacing = a.getDimension(0, dpToPx(4));
        horizontalSpacing = a.getDimension(1, dpToPx(5));
        a.recycle();
    }

    /**
     * 测量所有子视图，按行排列计算自身宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This sets only a provisional size. setMeasuredDimension at the end replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int realWidth = 0;
        int realHeight = 0;

        int lineWidth = 0;  //行宽度（单位：像素）
        int lineHeight = 0; //行高（单位像素）
        int lineCount = 0;  //当前行子视图控件个数

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            // A GONE child takes no room. If it is the last child, the open row still has to be
            // added here, because the closing step in the other branch never runs for it.
            if (child.getVisibility() == View.GONE) {
                if (i == count - 1) {
                    realHeight = realHeight + lineHeight;
                    realWidth = Math.max(realWidth, lineWidth);
                }
            } else {
                // measureChildWithMargins needs MarginLayoutParams on the child, and the cast on
                // the next line relies on the same thing.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // This checks the row width with this child added, less the overlap when the child
                // is not first, against the inner width. With an inner width of 100, a row at 60,
                // a 50px child and spacing 5: 60+50-5=105 is more than 100, so the child wraps.
                if (lineWidth + childWidth - (lineCount > 0 ? horizontalSpacing : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
                    realWidth = Math.max(realWidth, lineWidth);

                    // Closing a row adds its tallest child plus verticalSpacing to the total
                    // height.
                    realHeight = (int) (realHeight + (lineHeight + verticalSpacing));


                    // 另起一行再布局
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                    // The new row already holds this child. The lineCount++ below makes the count
                    // 1, so the next child gets the overlap.
                    lineCount = 0; //另起一行
                } else {
                    lineHeight = Math.max(lineHeight, childHeight);
                    lineWidth = childWidth + lineWidth;

                    if (lineCount > 0) {
                        // Two 40px children with a spacing of 5 give a row width of 40+40-5=75.
                        lineWidth = (int) (lineWidth - horizontalSpacing); //减去水平间距，使相邻子视图叠放
                    }
                }
                // 跑到最后一个了
                if (i == count - 1) {
                    realWidth = Math.max(lineWidth, realWidth);
                    realHeight = realHeight + lineHeight;
                }
                lineCount++;
            }
        }
        // EXACTLY takes the parent's size. AT_MOST and UNSPECIFIED take the content size plus
        // padding, and this is not clamped to the given size.
        setMeasuredDimension(
                (widthMode == MeasureSpec.EXACTLY) ? widthSize :
                        realWidth + getPaddingLeft() + getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? heightSize :
                        realHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // In this pass a wrap happens when xStart plus the child's width plus right padding is
        // greater than this width.
        int width = r - l;//控件显示区域的宽度
        int xStart = getPaddingLeft();
        int yStart = getPaddingTop();

        int lineHeight = 0;
        int lineCount = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            // A new row starts at the left padding and moves down by the previous row's tallest
            // child plus verticalSpacing.
            if (xStart + childWidth + getPaddingRight() > width) {
                xStart = getPaddingLeft();
                yStart = (int) (yStart + (lineHeight + verticalSpacing));
                lineHeight = 0;
                lineCount = 0;
            }

            // The child is placed inside its margins. Its left margin is counted again here even
            // though xStart already carries the row's earlier margins.
            child.layout(lp.leftMargin + xStart, lp.topMargin + yStart,
                    lp.leftMargin + xStart + child.getMeasuredWidth(),
                    lp.topMargin + yStart + child.getMeasuredHeight());

            xStart += childWidth;
            int y = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // This pulls the next child back by horizontalSpacing so it overlaps this one. It is
            // skipped only when this child is the last of count children that are all visible and
            // all in one row.
            if(lineCount != count - 1) {
                xStart = (int) (xStart - horizontalSpacing);
            }
            lineHeight = Math.max(lineHeight, y);
            lineCount ++;
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and
        // onLayout depend on.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * dp to px
     */
    public float dpToPx(float dp) {
        // The result is a float in pixels. At a density of 2.0, 4dp gives 8px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
