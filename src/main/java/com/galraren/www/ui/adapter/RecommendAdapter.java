/*
 * Binds home-page recommendation rows to a single cover image. Tapping the image passes the
 * hosting Activity and the model's link to BannerUrlUtils.goActivity.
 */
package com.galraren.www.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.HomePageModel;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.GlideUtil;

public class RecommendAdapter extends BaseQuickAdapter<HomePageModel, BaseViewHolder> {

    public RecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomePageModel model) {
        ImageView imageView = helper.getView(R.id.iv_recommend);
        GlideUtil.getInstance().loadImage(getContext(), imageView, model.getCover(), false);
        // Each bind replaces the previous listener, so a recycled image never keeps a click
        // handler from an earlier row.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This requires getContext() to be an Activity; the link is captured from the model
                // bound at this moment.
                BannerUrlUtils.goActivity((Activity) getContext(), model.getLink());
            }
        });
    }

}
