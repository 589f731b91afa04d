/*
 * A title bar that inflates view_common_title into itself and offers setters for the back icon,
 * the title text and the right-hand text. The child views are looked up only in onFinishInflate,
 * which runs when the view is inflated from a layout. Every setter depends on those fields, so
 * call them only after inflation has finished.
 */
package com.galraren.www.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galraren.www.R;
import com.galraren.www.util.KeyboardUtil;

/**
 *  通用的左右标题控件
 */
public class TitleView extends RelativeLayout {
    private ImageView leftBackButton;

    public TextView titleText;
    private TextView rightText;

    /**
     * The constructor's context is kept so that onFinishInflate can inflate the title layout with
     * it.
     */
    private Context context;

    public TitleView(Context context) {
        super(context);
        this.context = context;
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTitleContent(CharSequence value) {
        titleText.setText(value);
    }

    public void setRightContent(CharSequence value) {
        // The right text is made visible before its text is set. Nothing in this class hides it
        // again.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(value);
    }


    /**
     * On click this hides the soft keyboard and then finishes the activity. It replaces any
     * listener set by setLeftBtnListener, since a view holds only one click listener.
     */
    public void setLeftBackFinish(final Activity activity) {
        leftBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(activity);
                activity.finish();
            }
        });
    }

    public void setLeftImgBtn(int value) {
        leftBackButton.setImageResource(value);
    }

    public void setLeftBtnListener(OnClickListener listener) {
        leftBackButton.setOnClickListener(listener);
    }

    public void setRightBtnListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Because attachToRoot is true, the layout's views become children of this RelativeLayout,
        // and the lookups below search inside it.
        View myView = LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        leftBackButton = myView.findViewById(R.id.iv_left_back);
        titleText = myView.findViewById(R.id.content_title);
        rightText = myView.findViewById(R.id.right_title);
    }
}
