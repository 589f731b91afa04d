/*
 * Wraps a non-cancelable dialog showing R.layout.loading_layout. The Builder creates that dialog
 * at once in its constructor, and LoadingDialog only forwards show and dismiss to it.
 */
package com.galraren.www.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galraren.www.R;

public class LoadingDialog {
    private DialogBuilder dialog;
    private Context context;

    public static class Builder {
        private DialogBuilder dialog;
        private Context context;

        public Builder(Context context) {
            this.context = context;
            dialog = DialogBuilder.Builder.create(context)
                    .setContentView(R.layout.loading_layout)
                    .setCancelable(false)
                    .setOnKeyListener((dialog, keyCode, event) -> onKey(dialog, keyCode, event))
                    .build();
        }

        //按键事件不做拦截
        private static boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning false leaves every key to the dialog's normal handling; since the dialog
            // is not cancelable, back still does not close it.
            return false;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }

    public LoadingDialog(Builder builder) {
        dialog = builder.dialog;
        context = builder.context;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
