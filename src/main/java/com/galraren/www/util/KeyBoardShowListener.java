/*
 * Watches the activity's content view on every global layout pass. It tells a listener when the
 * soft keyboard appears or disappears, judging by how much of the window is covered.
 */
package com.galraren.www.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：根布局的可见高度比整体高度少出四分之一以上时，视为键盘弹出
 */
public class KeyBoardShowListener {
    /**
     * The last state reported, so the listener hears only changes.
     */
    private boolean keyboardShowing = false;

    /**
     * The activity is given again to setKeyboardListener, whose root view is watched.
     */
    public KeyBoardShowListener(Activity activity) {
    }

    public void setKeyboardListener(final OnKeyboardVisibilityListener listener, Activity activity) {
        final View rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // One Rect is reused for every layout pass instead of allocating a new one each time.
            private final Rect visibleRect = new Rect();

            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visibleRect);
                int rootHeight = rootView.getRootView().getHeight();
                // Worked case: root height 2000 px and visible height 1200 gives 800 > 500, so
                // showing. A visible height of 1900 gives 100, so hidden.
                boolean showing = rootHeight - visibleRect.height() > rootHeight / 4;
                if (showing != keyboardShowing) {
                    keyboardShowing = showing;
                    listener.onVisibilityChanged(showing);
                }
            }
        });
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
