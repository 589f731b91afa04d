/*
 * Shows a paged list of coupons with an optional promotional header image, driven by a
 * CouponPresenter that calls back showBanner and showVipCoupons. init wires up the list,
 * pull-to-refresh and load-more, then requests the banner and the first page. The field lastId is
 * the paging cursor shared by every load. It is reset to zero by pull-to-refresh and by a
 * successful payment event, and after each non-empty page it becomes the id of the last coupon
 * received. An empty first page swaps in an inflated placeholder that reuses the banner image and
 * links to the VIP purchase screen.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.CouponListBaseBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.HomePageModel;
import com.galraren.www.model.VipCouponModel;
import com.galraren.www.model.event.PaySuccessEvent;
import com.galraren.www.presenter.CouponPresenter;
import com.galraren.www.contract.VipCouponContract;
import com.galraren.www.ui.adapter.CouponListAdapter;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.ViewFinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListActivity extends BaseActivity implements VipCouponContract.View2 {

    private CouponListAdapter couponAdapter;
    private View emptyView;

    /**
     * Paging cursor: 0 requests the first page; otherwise it holds the id of the last coupon
     * shown, and the next request passes it to continue after that coupon.
     */
    private int lastId = 0;
    /**
     * Kept from showBanner so that an empty-list placeholder built later can show the same cover
     * image.
     */
    private BannerModel bannerModel;
    /**
     * Image inside the empty-list placeholder; it stays null until the first empty first page, and
     * showBanner fills it if the banner arrives after the placeholder was built.
     */
    private ImageView bannerImage;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ((CouponListBaseBinding) binding).titleView.setLeftBackFinish(this);
        ((CouponListBaseBinding) binding).titleView.setTitleContent("邀请好友");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((CouponListBaseBinding) binding).recyclerView.setLayoutManager(linearLayoutManager);

        couponAdapter = new CouponListAdapter(R.layout.adapter_coupon_list);
        ((CouponListBaseBinding) binding).recyclerView.setAdapter(couponAdapter);

        ((CouponListBaseBinding) binding).refreshLayout.setEnableRefresh(true);
        ((CouponListBaseBinding) binding).refreshLayout.setEnableLoadMore(true);

        setRefreshListeners();

        registerEventListener();

        ((CouponPresenter) getPresenter()).loadBanner();
        ((CouponPresenter) getPresenter()).loadCouponList(0, true);
    }

    protected CouponPresenter buildPresenter() {
        return new CouponPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_coupon_list;
    }

    // 加载更多和下拉刷新监听
    private void setRefreshListeners() {
        ((CouponListBaseBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor first makes showVipCoupons treat the response as a fresh
                // first page, so it replaces the rows and finishes the refresh instead of
                // appending.
                lastId = 0;
                ((CouponPresenter) getPresenter()).loadCouponList(lastId, false);
            }
        });
        ((CouponListBaseBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((CouponPresenter) getPresenter()).loadCouponList(lastId, false);
            }
        });
    }

    /**
     * Handles both first-page and next-page responses and tells them apart only by lastId. For
     * example, after a refresh lastId is 0, so 10 coupons replace the list and lastId becomes the
     * id of the tenth; a following load-more with that cursor appends instead. A null or empty
     * result on the first page shows the placeholder; on a later page it only stops the load-more
     * indicator.
     */
    @Override
    public void showVipCoupons(List<VipCouponModel> coupons) {
        if (coupons != null && coupons.size() > 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            if (lastId == 0) {
                ((CouponListBaseBinding) binding).refreshLayout.finishRefresh();
                couponAdapter.setNewData(coupons);
            } else {
                ((CouponListBaseBinding) binding).refreshLayout.finishLoadMore();
                couponAdapter.addData(coupons);
            }
            // The branch guarantees the list is non-empty here, so reading the last element is
            // valid; its id becomes the cursor for the next load-more.
            lastId = coupons.get(coupons.size() - 1).getId();
        } else {
            // 无更多数据
            if (lastId == 0) {
                // Clears the old rows (coupons may be null or empty here) and stops both
                // indicators, so neither stays active whichever load led here.
                couponAdapter.setNewData(coupons);
                ((CouponListBaseBinding) binding).refreshLayout.finishRefresh();
                ((CouponListBaseBinding) binding).refreshLayout.finishLoadMore();

                // A new placeholder is inflated on each empty first page and stored in emptyView,
                // so the visibility check at the top of this method hides the latest one once data
                // arrives.
                emptyView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_list_no_data, null, false);
                emptyView.setVisibility(View.VISIBLE);
                bannerImage = emptyView.findViewById(R.id.iv_banner);
                adjustImageHeight(bannerImage);
                // The banner may not have arrived yet; in that case showBanner loads the cover
                // into bannerImage when it does.
                if (bannerModel != null && bannerModel.getMY_INVITE() != null && bannerModel.getMY_INVITE().size() > 0) {
                    GlideUtil.getInstance().loadImage(this, bannerImage, ((HomePageModel) bannerModel.getMY_INVITE().get(0)).getCover(), false);
                }
                TextView textView = emptyView.findViewById(R.id.tv_next);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToggleToActivity.toBuyVipActivity(CouponListActivity.this);
                    }
                });

                couponAdapter.setEmptyView(emptyView);
            } else {
                ((CouponListBaseBinding) binding).refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Installs the banner only when the response has at least one MY_INVITE entry, and uses only
     * the first entry's cover and link. It also refreshes the placeholder image if the empty view
     * already exists, then adds the banner as a list header; each qualifying call adds another
     * header view.
     */
    @Override
    public void showBanner(BannerModel banner) {
        if (banner != null && banner.getMY_INVITE() != null && banner.getMY_INVITE().size() > 0) {
            bannerModel = banner;

            View topView = LayoutInflater.from(this).inflate(R.layout.coupon_list_banner, null, false);
            ImageView ivCommunityOne = (ImageView) ViewFinder.findView(topView, R.id.iv_community_one);
            ivCommunityOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerUrlUtils.goActivity(CouponListActivity.this, ((HomePageModel) banner.getMY_INVITE().get(0)).getLink());
                }
            });
            adjustImageHeight(ivCommunityOne);

            GlideUtil.getInstance().loadImage(this, ivCommunityOne, ((HomePageModel) banner.getMY_INVITE().get(0)).getCover(), false);

            if (bannerImage != null) {
                GlideUtil.getInstance().loadImage(this, bannerImage, ((HomePageModel) banner.getMY_INVITE().get(0)).getCover(), false);
            }

            couponAdapter.addHeaderView(topView);
        }
    }

    /**
     * Sizes the image to full screen width at an 8:3 ratio. For example, a 1080 px wide screen
     * gives 1080 * 3 / 8 = 405 px height, with integer division truncating any remainder. The view
     * must already carry layout params from inflation, because they are changed in place.
     */
    private void adjustImageHeight(ImageView imageView) {
        int width = SizeUtils.getScreenWidth();
        int height = width * 3 / 8;

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;

        imageView.setLayoutParams(layoutParams);
    }

    /**
     * A successful payment resets the cursor and reloads the first page, replacing the list;
     * POSTING runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(PaySuccessEvent event) {
        if (event.isSuccess) {
            lastId = 0;
            ((CouponPresenter) getPresenter()).loadCouponList(lastId, false);
        }
    }
}
