/*
 * Shows each string as a label row, and taps on the label reach the adapter's child-click
 * listener.
 */
package com.galraren.www.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;

public class CareLabelAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public CareLabelAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindLabel(helper,item);
    }

    protected void bindLabel(BaseViewHolder helper,String item){
        helper.setText(R.id.tv_name,item);
    }
}
