/*
 * Binds category tabs, with the checked item marked by an underline and a white background and the
 * others grey without a line. Taps on a title reach the adapter's child-click listener.
 */
package com.galraren.www.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CateGroyListModel;

public class CateGoryTitleAdapter extends BaseQuickAdapter<CateGroyListModel, BaseViewHolder> {
    public CateGoryTitleAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGroyListModel item) {
        bindTitle(helper, item);
    }

    protected void bindTitle(BaseViewHolder helper, CateGroyListModel item) {
        View lineView = helper.getView(R.id.v_line);
        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(item.getTitle());
        // Both branches set the line and background, so recycled rows always match the item's
        // current checked flag.
        if (item.isChecked()) {
            lineView.setVisibility(View.VISIBLE);
            titleView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            lineView.setVisibility(View.GONE);
            titleView.setBackgroundColor(getContext().getResources().getColor(R.color.color_F5F5F5));
        }
    }
}
