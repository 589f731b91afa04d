/*
 * Connects one dialog and its window to the view holder of its content, and holds in Params every
 * setting collected before the dialog exists. Params.apply turns those settings into real state.
 * It picks the content view, installs it on the dialog and hands the holder to the controller. It
 * then replays texts, click listeners and visibilities by view id, and sets gravity, animation and
 * size on the window. The per-view methods delegate to the holder, so apply must have run before
 * any of them is called.
 */
package com.galraren.www.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogController {
    private DialogBuilder dialog;
    private Window window;
    private DialogViewHolder viewHolder;

    public DialogController(DialogBuilder dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public void setViewHolder(DialogViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Like the other per-view methods, this throws NullPointerException if called before
     * setViewHolder.
     */
    public void setText(int viewId, CharSequence text) {
        viewHolder.setText(viewId, text);
    }

    public <T extends View> T findView(int viewId) {
        return viewHolder.findView(viewId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        viewHolder.setOnClickListener(viewId, listener);
    }

    public void setVisibility(int viewId, int visibility) {
        viewHolder.setVisibility(viewId, visibility);
    }

    public DialogBuilder getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return window;
    }

    //保存所有用户设置过的信息
    public static class Params {
        public int layoutId;
        public View view;

        /**
         * Keyed by view id; a second put for the same id replaces the first, so the last value set
         * wins.
         */
        public SparseArray<CharSequence> texts = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
        public SparseArray<Integer> visibilities = new SparseArray<>();


        /**
         * False by default, and build() also uses it for outside touches, so a dialog closes
         * neither by back nor by an outside touch unless a setter changes it.
         */
        public boolean cancelable = false;
        /**
         * Null unless set; then it replaces cancelable for touches outside the dialog.
         */
        public Boolean canceledOnTouchOutside;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;

        public Context context;
        public int theme;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int animations = 0;
        public int gravity = Gravity.CENTER;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Params(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public void apply(DialogController controller) {
            DialogViewHolder viewHolder = null;
            // A layout id of 0 means none was given; if both a layout and a view are set, the
            // holder built from the view replaces the inflated one.
            if (layoutId != 0) {
                viewHolder = new DialogViewHolder(context, layoutId);
            }

            if (view != null) {
                viewHolder = new DialogViewHolder();
                viewHolder.setView(view);
            }
            if (viewHolder == null) {
                throw new IllegalArgumentException("请设置布局setContentView()");
            }

            controller.getDialog().setContentView(viewHolder.getView());
            controller.setViewHolder(viewHolder);

            int textListSize = texts.size();
            for (int i = 0; i < textListSize; i++) {
                controller.setText(texts.keyAt(i), texts.valueAt(i));
            }

            int clickListenerListSize = clickListeners.size();
            for (int i = 0; i < clickListenerListSize; i++) {
                controller.setOnClickListener(clickListeners.keyAt(i), clickListeners.valueAt(i));
            }

            // Values are View visibility constants such as VISIBLE or GONE; ids not found in the
            // content are skipped by the holder.
            int visibilitiesListSize = visibilities.size();
            for (int i = 0; i < visibilitiesListSize; i++) {
                controller.setVisibility(visibilities.keyAt(i), visibilities.valueAt(i));
            }

            Window window = controller.getWindow();
            window.setGravity(gravity);
            // Zero leaves the theme's own window animation in place.
            if (animations != 0) {
                window.setWindowAnimations(animations);
            }

            // Width and height are written back with setAttributes so the window picks up the
            // change; for example setFullWidth gives MATCH_PARENT by WRAP_CONTENT.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = width;
            windowParams.height = height;
            window.setAttributes(windowParams);
        }
    }
}
