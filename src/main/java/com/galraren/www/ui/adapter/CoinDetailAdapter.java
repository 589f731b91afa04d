/*
 * Binds coin records: the amount with a plus sign, a label, and optional detail text.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CoinRecordModel;

public class CoinDetailAdapter extends BaseQuickAdapter<CoinRecordModel, BaseViewHolder> {
    public CoinDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRecordModel item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder helper, CoinRecordModel coinRecordModel) {
        // A change amount of 10 shows as +10.
        helper.setText(R.id.tv_count, "+" + coinRecordModel.getChange_amount());
        helper.setText(R.id.tv_black_content, coinRecordModel.getLabel());
        // Empty content hides the detail line instead of leaving a recycled row's old text.
        if (!TextUtils.isEmpty(coinRecordModel.getContent())) {
            helper.setVisible(R.id.tv_light_content, true);
            helper.setText(R.id.tv_light_content, coinRecordModel.getContent());
        } else {
            helper.setVisible(R.id.tv_light_content, false);
        }
    }
}
