// A small working replacement of the picker wheel com.contrarywind.view.WheelView, written from its
// callers (BirthdayPickerPopup); not the real library.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Shows the adapter's items in a column, the current one in the middle between two divider lines
 * and the others above and below it. Dragging scrolls the column; on release it settles on the
 * item nearest the middle, which becomes the current item. A cyclic wheel wraps around its ends,
 * another stops at them.
 */
public class WheelView extends View {

    public enum DividerType {
        WRAP
    }

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 1.6F;
    private int gravity = Gravity.CENTER;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    // Drag distance since the finger went down, in pixels; positive when dragged downwards.
    private float offset;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintCenter.setColor(Color.BLACK);
        paintOut.setColor(Color.GRAY);
        paintDivider.setColor(Color.LTGRAY);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Text size in dp.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        paintCenter.setTextSize(px);
        paintOut.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOut.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    /**
     * WRAP, the only type: the divider lines span the widest item, not the whole width.
     */
    public void setDividerType(DividerType dividerType) {
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2F;
        float maxWidth = 0;
        for (int i = 0; i < count; i++) {
            maxWidth = Math.max(maxWidth, paintCenter.measureText(String.valueOf(adapter.getItem(i))));
        }
        // The items shown move with the drag: shift is the whole items dragged, rest the remainder.
        int shift = Math.round(offset / itemHeight);
        float rest = offset - shift * itemHeight;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Each row is drawn flat at a fixed spacing, unlike the library's WheelView, which draws
        // the rows scaled and squeezed as if on a turning drum.
        for (int i = -half; i <= half; i++) {
            int index = currentItem - shift + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = i == 0 ? paintCenter : paintOut;
            String text = String.valueOf(adapter.getItem(index));
            float textWidth = paint.measureText(text);
            float x;
            switch (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2F;
                    break;
            }
            float y = centerY + i * itemHeight + rest - (fm.ascent + fm.descent) / 2F;
            canvas.drawText(text, x, y, paint);
        }
        float left = (getWidth() - maxWidth) / 2F - itemHeight / 4F;
        float right = (getWidth() + maxWidth) / 2F + itemHeight / 4F;
        canvas.drawLine(left, centerY - itemHeight / 2F, right, centerY - itemHeight / 2F, paintDivider);
        canvas.drawLine(left, centerY + itemHeight / 2F, right, centerY + itemHeight / 2F, paintDivider);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                offset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = event.getY() - downY;
                settle();
                break;
        }
        return true;
    }

    /**
     * Makes the item nearest the middle the current one.
     */
    private void settle() {
        int count = adapter.getItemsCount();
        // The wheel jumps straight to the item nearest the middle when the finger lifts, with no
        // fling or scroll animation. The library's WheelView instead keeps scrolling after a fast
        // swipe and animates into place.
        int index = currentItem - Math.round(offset / itemHeight());
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        setCurrentItem(index);
    }
}
