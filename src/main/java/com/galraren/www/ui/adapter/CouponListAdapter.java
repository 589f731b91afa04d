/*
 * Binds a coupon row: a duration label, the coupon code, a status label whose text, color and
 * share button depend on the coupon state, and a share click that hands the coupon to ShareUtils.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.VipCouponModel;
import com.galraren.www.util.ShareUtils;

public class CouponListAdapter extends BaseQuickAdapter {

    public CouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCoupon(helper, (VipCouponModel) item);
    }

    protected void bindCoupon(BaseViewHolder helper, final VipCouponModel coupon) {
        TextView tv_share = helper.getView(R.id.tv_share);
        // Example: a duration of 7 gives "好友邀请券（7天）".
        helper.setText(R.id.tv_duration, "好友邀请券（" + coupon.getCoupon_duration() + "天）");
        helper.setText(R.id.tv_coupon_code, "券码: " + coupon.getCoupon_code());
        TextView tv_use_status = helper.getView(R.id.tv_use_status);
        // State 1 is the only state that shows the share button; states 2 and 3 hide it and grey
        // the label. Any other state matches no case, so the label and the share button keep
        // whatever a recycled row set.
        switch (coupon.getCoupon_state()) {
            case 1:
                tv_use_status.setText("未使用");
                tv_share.setVisibility(View.VISIBLE);
                tv_use_status.setTextColor(getContext().getResources().getColor(R.color.color_C3A360));
                break;
            case 2:
                tv_use_status.setText("已使用");
                tv_share.setVisibility(View.GONE);
                tv_use_status.setTextColor(getContext().getResources().getColor(R.color.color_A7A7A7));
                break;
            case 3:
                tv_use_status.setText("已过期");
                tv_share.setVisibility(View.GONE);
                tv_use_status.setTextColor(getContext().getResources().getColor(R.color.color_A7A7A7));
                break;
        }
        helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the adapter must be attached from an
                // Activity context. A new listener is set on each bind, so the click always shares
                // this row's coupon.
                ShareUtils.shareOption((Activity) getContext(), coupon);
            }
        });
    }
}
