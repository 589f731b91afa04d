/*
 * Shows a bottom popup with a comment box. It dims the host Activity window to half opacity and
 * raises the soft keyboard. On confirm, non-empty text and the caller's id go to the registered
 * ContentCallBack. mPopupWindow is kept so isShow and setBack can query or close the popup that
 * was shown last. Dismissal by any path puts the window opacity back to full.
 */
package com.galraren.www.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galraren.www.R;

public class CommentUtils {
    /**
     * Replaced on each showPopupCommnet call, so isShow and setBack only ever see the latest
     * popup.
     */
    private PopupWindow mPopupWindow;
    private ContentCallBack contentCallBacks;

    /**
     * The context must be an Activity, because it is cast to reach the window that gets dimmed and
     * restored. The id is not used here except to be handed back unchanged to the callback on
     * confirm.
     */
    @SuppressLint("WrongConstant")
    public void showPopupCommnet(Context context, String id) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.comment, null);
        final EditText inputComment = view.findViewById(R.id.et_discuss);
        TextView cancelView = view.findViewById(R.id.tv_contain);
        TextView confirmView = view.findViewById(R.id.tv_confirm);

        // The final true makes the popup focusable, which the EditText needs to receive typed
        // input.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setTouchable(true);
        // Runs on every dismissal: cancel, confirm, back key or an outside touch. This keeps the
        // host window from staying dimmed.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                    .getAttributes();
            lp.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(lp);
        });
        // Dims the host window while the popup is up; alpha runs from 0 (transparent) to 1
        // (opaque).
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
        // 设置弹出窗体可获得焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each setSoftInputMode call replaces the previous mode, so only ADJUST_RESIZE takes
        // effect.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        mPopupWindow.setBackgroundDrawable(dw);
        // 显示popupwindow
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 刷新状态
        mPopupWindow.update();
        // Focus and the keyboard come 500 ms later, after showAtLocation has already run.
        popupInputMethodWindow(inputComment, context);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mPopupWindow.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputComment.getText().toString();
                // Empty input only shows a toast. The popup stays open and the callback is not
                // called.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(params);
                // The callback is optional. Register it with setComfirmCancelCallBack before the
                // user confirms, or the text is dropped.
                if (contentCallBacks != null) {
                    contentCallBacks.setContent(content, id);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mPopupWindow.dismiss();
            }
        });
    }

    private void popupInputMethodWindow(EditText editText, Context context) {
        // The delayed task runs on the EditText's message queue, so it runs on the UI thread.
        editText.postDelayed(() -> {
            editText.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(editText, 0);
            }
        }, 500);
    }

    public void setComfirmCancelCallBack(ContentCallBack contentCallBacks) {
        this.contentCallBacks = contentCallBacks;
    }

    public interface ContentCallBack {
        void setContent(String content, String id);
    }

    /**
     * Gives false when no popup was ever created, as well as when the last one is closed.
     */
    public boolean isShow(){
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            return mPopupWindow.isShowing();
        }else {
            return false;
        }
    }

    /**
     * Reads mPopupWindow directly, so showPopupCommnet must have run at least once before this is
     * called.
     */
    public void setBack(){
        if (mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }
}
