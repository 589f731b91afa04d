/*
 * Binds the photo picker grid. An item whose id equals PublishTopicActivity.ADD_BUTTON_ID is drawn
 * as a fixed add image with no delete icon. Every other item shows its local file path with a
 * corner radius of 6 and a visible delete icon. Taps on both the photo and the delete icon go to
 * the child-click listener.
 */
package com.galraren.www.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.ui.activity.PublishTopicActivity;
import com.galraren.www.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class SelectPhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public SelectPhotoAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_photo, R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, LocalMedia model) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // intValue() unboxes the constant, so the two ids are compared as numbers rather than as
        // objects.
        if (model.getId() == PublishTopicActivity.ADD_BUTTON_ID.intValue()) {
            imageView.setImageResource(R.mipmap.fx_sctp);
            // Both branches set the delete icon's visibility, which keeps recycled cells
            // consistent.
            helper.setVisible(R.id.iv_del, false);
        } else {
            helper.setVisible(R.id.iv_del, true);
            GlideUtil.getInstance().loadCornerImage(getContext(), imageView, model.getPath(), 6);
        }
    }

}
