/*
 * Binds payment records to rows. Each row shows a fixed title chosen by duration type, a constant
 * status text and, when the payment time is long enough, a shortened form of it.
 */
package com.galraren.www.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.PayOrderModel;

public class PayOrderAdapter extends BaseQuickAdapter<PayOrderModel, BaseViewHolder> {
    public PayOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayOrderModel item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, PayOrderModel model) {
        // Only types 1 to 4 set a title; any other value leaves tv_title unchanged, so a recycled
        // row keeps its previous title.
        switch (model.getDuration_type()) {
            case 1:
                helper.setText(R.id.tv_title, "月度-VIP");
                break;
            case 2:
                helper.setText(R.id.tv_title, "季度-VIP");
                break;
            case 3:
                helper.setText(R.id.tv_title, "年度-VIP");
                break;
            case 4:
                helper.setText(R.id.tv_title, "十天-VIP");
                break;
        }
        // The status text is the same for every row and does not depend on the model.
        helper.setText(R.id.tv_status,"交易成功");
        // A length of at least 12 guarantees the inserts and substring stay in range. For
        // example, "202401151230" becomes "01-15 12:30", as does "20240115123045".
        if(!TextUtils.isEmpty(model.getPay_time()) && model.getPay_time().length() >= 12){
            // Turns a compact yyyyMMddHHmm... timestamp into "MM-dd HH:mm"
            StringBuffer stringBuffer = new StringBuffer(model.getPay_time());
            // Trace on "202401151230": inserting at 6 gives "202401-151230", at 9 gives "202401-15
            // 1230" and at 12 gives "202401-15 12:30". substring(4,15) then keeps "01-15 12:30".
            stringBuffer.insert(6,"-");
            stringBuffer.insert(9," ");
            stringBuffer.insert(12,":");
            helper.setText(R.id.tv_time,stringBuffer.substring(4,15));
        }
    }
}
