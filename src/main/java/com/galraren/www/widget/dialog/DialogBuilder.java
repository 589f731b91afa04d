/*
 * Builds and configures an Android dialog in two stages. The nested Builder records every choice
 * in a DialogController.Params. build() then creates the dialog and has Params.apply attach the
 * content view and push texts, click listeners and window settings through the dialog's
 * controller. Last, it copies the cancel, touch-outside and key settings onto the dialog. After
 * build, setText and findView reach the content views through that same controller.
 */
package com.galraren.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.galraren.www.R;

public class DialogBuilder extends Dialog {
    /**
     * Created with the window in the constructor, but its view holder is only set by Params.apply,
     * so setText and findView work only after build() has run.
     */
    private DialogController controller;

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        controller = new DialogController(this, getWindow());
    }

    public DialogBuilder setText(int viewId, CharSequence text) {
        controller.setText(viewId, text);
        return this;
    }

    public <T extends View> T findView(int viewId) {
        return controller.findView(viewId);
    }

    public static class Builder {

        private DialogController.Params params;
        private Context context;

        /**
         * The only way to get a Builder from outside, and it always uses the R.style.dialog theme.
         */
        public static Builder create(Context context) {
            return new Builder(context, R.style.dialog);
        }

        //仅供内部使用
        private Builder(Context context, int themeResId) {
            this.context = context;
            params = new DialogController.Params(context, themeResId);
        }

        public Builder setContentView(int layoutId) {
            params.layoutId = layoutId;
            // Clearing view matters because Params.apply lets a set view override layoutId.
            params.view = null;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            params.texts.put(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            params.clickListeners.put(viewId, listener);
            return this;
        }

        /**
         * Only the width changes; the height keeps its current value, WRAP_CONTENT by default.
         */
        public Builder setFullWidth() {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        /**
         * Back to the default size: the window wraps its content.
         */
        public Builder setDefaultSize() {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            return this;
        }

        /**
         * Gravity becomes BOTTOM either way; with false the animation setting is left as it was,
         * so a slide-in set by an earlier true call remains.
         */
        public Builder setFromBottom(boolean animation) {
            if (animation) {
                params.animations = R.style.dialog_from_bottom_anim;
            }
            params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            params.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            params.keyListener = keyListener;
            return this;
        }

        /**
         * Apply runs before the flags are copied so the content view exists first; it throws
         * IllegalArgumentException if neither a layout nor a view was given.
         */
        public DialogBuilder build() {
            DialogBuilder dialog = new DialogBuilder(params.context, params.theme);
            params.apply(dialog.controller);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.cancelable);
            // An explicit setCanceledOnTouchOutside wins over the cancelable flag.
            if (params.canceledOnTouchOutside != null)
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            if (params.keyListener != null)
                dialog.setOnKeyListener(params.keyListener);
            return dialog;
        }


    }
}
