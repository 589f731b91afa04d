/*
 * Binds training label chips. Each row shows the label title and switches text colour and
 * background on the model's select flag. The label view is registered for child clicks, so taps
 * reach the host's listener, which owns any change to the flag.
 */
package com.galraren.www.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.TrainLabelModel;

public class TrainLabelAdapter extends BaseQuickAdapter<TrainLabelModel, BaseViewHolder> {
    public TrainLabelAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainLabelModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, TrainLabelModel model) {
        TextView textView = helper.getView(R.id.tv_label);
        textView.setText(model.getTitle());
        // Both branches set the colour and the background, so a recycled chip never keeps the
        // other state's look; colours are resolved through ContextCompat.
        if (model.isSelect()) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            textView.setBackgroundResource(R.drawable.color_2faca2_37dp_solid_shape);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6F6F6F));
            textView.setBackgroundResource(R.drawable.color_ebebeb_37dp_stroke_shape);
        }
    }
}
