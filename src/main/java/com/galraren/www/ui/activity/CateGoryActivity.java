/*
 * Shows training categories in two lists that share one data list: titles on the left and content
 * on the right, with an optional banner header above the content. init wires both RecyclerViews
 * and asks CategoryPresenter for categories and the banner. showCategories stores the list and
 * checks its first entry, and showBanner adds the header when a banner entry exists. Tapping a
 * left title smooth-scrolls the right list so that the matching item snaps to the top, and moves
 * the checked mark to the tapped title.
 */
package com.galraren.www.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.CateGoryBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.CateGroyListModel;
import com.galraren.www.presenter.CategoryPresenter;
import com.galraren.www.contract.CategoryContract;
import com.galraren.www.ui.adapter.CateGoryContentAdapter;
import com.galraren.www.ui.adapter.CateGoryTitleAdapter;
import com.galraren.www.util.BannerUrlUtils;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.widget.ViewFinder;

import java.util.List;

public class CateGoryActivity extends BaseActivity implements CategoryContract.View2 {

    private CateGoryTitleAdapter titleAdapter;
    private CateGoryContentAdapter contentAdapter;
    private ImageView recommendImage;
    /**
     * Inflated once in init with no parent; it is attached only if showBanner adds it as the right
     * list's header.
     */
    private View bannerView;
    /**
     * The same list instance goes to both adapters, so setChecked on an element changes what the
     * title adapter draws after notifyItemChanged.
     */
    private List<CateGroyListModel> categories;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }
    protected CategoryPresenter buildPresenter() {
        return new CategoryPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((CateGoryBinding) binding).topTitleView.setTitleContent("训练");
        ((CateGoryBinding) binding).topTitleView.setLeftBackFinish(this);
        bannerView = LayoutInflater.from(this).inflate(R.layout.item_category_banner,null,false);
        recommendImage = (ImageView) ViewFinder.find(bannerView,R.id.iv_recommend);
        titleAdapter = new CateGoryTitleAdapter(R.layout.item_category_left);
        contentAdapter = new CateGoryContentAdapter(R.layout.item_category_right);
        ((CateGoryBinding) binding).leftRecycler.setAdapter(titleAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((CateGoryBinding) binding).leftRecycler.setLayoutManager(manager);
        // Kept in a local variable that the click listener captures to start its scrolls.
        LinearLayoutManager rightManager = new LinearLayoutManager(this);
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((CateGoryBinding) binding).rightRecycler.setAdapter(contentAdapter);
        ((CateGoryBinding) binding).rightRecycler.setLayoutManager(rightManager);
        ((CategoryPresenter)getPresenter()).loadCategories();
        ((CategoryPresenter)getPresenter()).loadBanner();
        titleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps on positions past the end of the loaded list.
                if (categories.size()>position){
                    // the right list may carry a header, so inner positions are shifted by its count
                    int  rightPosition=0;
                    // The first and last positions pass through unchanged, and the others shift by
                    // the header: with the banner, left position 2 scrolls the right list to 3.
                    if (categories.size()-1==position||position==0){
                        rightPosition =  position;
                    }else{
                        rightPosition = position+contentAdapter.getHeaderLayoutCount();
                    }
                    // A new scroller is built for each tap because a smooth scroller is used for
                    // one scroll only; it snaps the target to the top instead of just bringing it
                    // into view.
                    TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(CateGoryActivity.this);
                    linearSmoothScroller.setTargetPosition(rightPosition);
                    rightManager.startSmoothScroll(linearSmoothScroller);
                    // The tapped title is checked first, then the first other checked title is
                    // cleared and the loop stops. This depends on at most one title being checked:
                    // tapping 3 while 0 is checked clears 0 and breaks.
                    categories.get(position).setChecked(true);
                    titleAdapter.notifyItemChanged(position);
                    for (int i=0;i<categories.size();i++){
                        if (i==position) continue;
                        if (categories.get(i).isChecked()){
                            categories.get(i).setChecked(false);
                            titleAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        });


    }

    @Override
    public void showCategories(List<CateGroyListModel> categories) {
        this.categories = categories;
        // Expects a non-empty list, since get(0) throws on an empty one.
        categories.get(0).setChecked(true);
        titleAdapter.setNewData(categories);
        contentAdapter.setNewData(categories);
    }

    @Override
    public void showBanner(BannerModel bannerModel) {
        if (bannerModel!=null&&bannerModel.getCATEGORY_PRACTICE_BANNER()!=null&&bannerModel.getCATEGORY_PRACTICE_BANNER().size()>0){
            // The header is added only when a banner exists. The position shift in the click
            // handler counts it.
            contentAdapter.addHeaderView(bannerView);
            // Width is the screen width minus 65dp, and height is 5/11 of that width. On a 1080 px
            // screen at 3x density, 1080 − 195 = 885 wide and 885 × 5 / 11 = 402 tall.
            int width = SizeUtils.getScreenWidth()-SizeUtils.dp2px(65.0F);
            int hieght = width*5/11;

            ViewGroup.LayoutParams layoutParams = recommendImage.getLayoutParams();
            layoutParams.height = hieght;
            layoutParams.width = width;
            recommendImage.setLayoutParams(layoutParams);


            GlideUtil.getInstance().loadImage(this,
                    recommendImage,
                    bannerModel.getCATEGORY_PRACTICE_BANNER().get(0).getCover(),false);
            // The click opens the link of the same first entry whose cover was loaded.
            recommendImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerUrlUtils.goActivity(CateGoryActivity.this,bannerModel.getCATEGORY_PRACTICE_BANNER().get(0).getLink());
                }
            });
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_category;
    }


    // smooth scroller that snaps the target item to the start of the list
    public static class TopSmoothScroller extends LinearSmoothScroller {
        /**
         * Package-private because only the click handler in this activity builds it.
         */
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // Both axes snap to the start, so the scroller behaves the same whatever the list
            // orientation.
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() { return SNAP_TO_START; }
    }
}
