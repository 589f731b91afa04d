/*
 * Screen for redeeming a coupon code. Data-bound clicks reach onClick, which validates the typed
 * code, hands it to CouponExchangePresenter and opens the coupon list; the title bar's right
 * button opens that same list directly.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.InputCodeBindingBase;
import com.galraren.www.presenter.CouponExchangePresenter;
import com.galraren.www.contract.AboutContract;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

public class ExchangeCodeActivity extends BaseActivity implements AboutContract.View2, OnViewClickListener {

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((InputCodeBindingBase) binding).setClickHandler(this);

        ((InputCodeBindingBase) binding).titleBar.setLeftBackFinish(this);
        ((InputCodeBindingBase) binding).titleBar.setTitleContent("兑换码");
        ((InputCodeBindingBase) binding).titleBar.setRightContent("我的券码");
        ((InputCodeBindingBase) binding).titleBar.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same destination as the rl_layout click in onClick.
                ToggleToActivity.toCouponListActivity(ExchangeCodeActivity.this);
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_exchange_code;
    }

    protected CouponExchangePresenter buildPresenter() {
        return new CouponExchangePresenter(this, this);
    }

    /**
     * Dispatches the data-bound clicks. For iv_next the code is trimmed, so "  ABC  " is sent as
     * "ABC", while input made only of spaces is rejected with a toast and nothing opens. Otherwise
     * the exchange request is sent and execution continues into the rl_layout case, which on its
     * own just opens the coupon list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_next:
                String exchangeCode = ((InputCodeBindingBase) binding).etInputCode.getText().toString().trim();
                if (TextUtils.isEmpty(exchangeCode)) {
                    ToastUtils.showShort("请输入兑换码");
                    return;
                }
                ((CouponExchangePresenter) getPresenter()).exchangeCoupon(exchangeCode);
                // falls through: the coupon list is opened after submitting the code
            case R.id.rl_layout:
                ToggleToActivity.toCouponListActivity(this);
                break;
        }
    }

}
