/*
 * Binds a list of image URL strings, loading each one into the row's photo view with the shared
 * GlideUtil loader. There is no click handling and no other state.
 */
package com.galraren.www.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.util.GlideUtil;

public class TopicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TopicPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, String imgUrl) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // Each bind reloads the image, replacing whatever the recycled view showed before.
        GlideUtil.getInstance().loadImage(getContext(),imageView,imgUrl,false);
    }
}
