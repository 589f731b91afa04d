/*
 * Binds category sections, each a titled block holding its own three-column grid of courses.
 */
package com.galraren.www.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galraren.www.R;
import com.galraren.www.model.CateGroyListModel;

public class CateGoryContentAdapter extends BaseQuickAdapter<CateGroyListModel, BaseViewHolder> {
    public CateGoryContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGroyListModel item) {
        bindCategory(helper, item);
    }

    protected void bindCategory(BaseViewHolder helper, CateGroyListModel item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        // Each bind makes a new layout manager and CateGoryGroupAdapter, so a recycled row never
        // shows the previous section's courses.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        CateGoryGroupAdapter categoryGroupAdapter = new CateGoryGroupAdapter(R.layout.item_category_group);
        recyclerView.setAdapter(categoryGroupAdapter);
        categoryGroupAdapter.setNewData(item.getCourseList());
        // A title "Yoga" shows as "- Yoga -".
        helper.setText(R.id.tv_category_title, "- " + item.getTitle() + " -");
    }
}
