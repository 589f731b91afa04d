/*
 * Binds VIP purchase options to list rows. Each row shows an optional note, a plan length label
 * and a price per period. Taps on the start button reach the adapter's child-click listener.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.SkuModel;

import java.math.BigDecimal;

public class BuyVipAdapter extends BaseQuickAdapter<SkuModel, BaseViewHolder> {
    public BuyVipAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_begin_train);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuModel item) {
        bindSku(helper, item);
    }

    protected void bindSku(BaseViewHolder helper, SkuModel item) {
        TextView textView = helper.getView(R.id.tv_buy_vip_content);
        // The note is hidden when empty so a recycled row never keeps an older note.
        if (!TextUtils.isEmpty(item.getComment())) {
            textView.setText(item.getComment());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // The amount is in hundredths of the shown unit. BigDecimal division is exact here, so
        // 1990 becomes "19.9" and 3000 becomes "30".
        Long amount = Integer.valueOf(item.getAmount()).longValue();
        BigDecimal b = BigDecimal.valueOf(amount);
        String finalAmount = b.divide(new BigDecimal(100)).toString();
        // Types 1, 2 and 3 are monthly, quarterly and yearly. Any other value leaves both text
        // views unchanged.
        switch (item.getDuration_type()) {
            case "1":
                helper.setText(R.id.tv_buy_vip_status, "月度");
                helper.setText(R.id.tv_buy_vip_amount, finalAmount + "元/月");
                break;
            case "2":
                helper.setText(R.id.tv_buy_vip_status, "季度");
                helper.setText(R.id.tv_buy_vip_amount, finalAmount + "元/季");
                break;
            case "3":
                helper.setText(R.id.tv_buy_vip_status, "年度");
                helper.setText(R.id.tv_buy_vip_amount, finalAmount + "元/年");
                break;
            default:
                break;
        }
    }
}
