/*
 * A title bar with only a back icon and a centred title. It inflates view_common_title2 into
 * itself in onFinishInflate and looks up the two child views there. The setters use those fields,
 * so they work only after the view has been inflated from a layout.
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
 * 通用的只有中间标题的控件
 */
public class TitleView2 extends RelativeLayout {
    private ImageView leftBackButton;

    public TextView titleText;

    private Context context;

    public TitleView2(Context context) {
        super(context);
        this.context = context;
    }

    public TitleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setTitleContent(CharSequence value) {
        titleText.setText(value);
    }


    /**
     * On click this hides the keyboard through KeyboardUtil and finishes the activity. It replaces
     * any listener set by setLeftBtnListener.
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


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Because attachToRoot is true, the inflated views become children of this view, and the
        // lookups below search inside it.
        View myView = LayoutInflater.from(context).inflate(R.layout.view_common_title2, this, true);
        leftBackButton = myView.findViewById(R.id.iv_left_back);
        titleText = myView.findViewById(R.id.content_title);
    }
}
