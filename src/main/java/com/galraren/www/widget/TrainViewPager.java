/*
 * A RelativeLayout holding a ViewPager from widget_train, backed by a BannerPagerAdapter that also
 * listens for page changes. setViewList wraps each page view in a padded LinearLayout and hands
 * the wrappers to the adapter. The adapter reports selections back through onPageSelect, which
 * passes them on to the listener set by setOnPageSelectListener. Touches on the container are
 * passed to the pager.
 */
package com.galraren.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.galraren.www.R;
import com.galraren.www.ui.adapter.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainViewPager extends RelativeLayout implements OnPageSelectListener{
    private ViewPager viewPager;
    private BannerPagerAdapter adapter;
    private OnPageSelectListener pageSelectListener;

    private List<View> viewList = new ArrayList<>();



    /**
     * There is only the AttributeSet constructor, so this view is created by layout inflation.
     */
    public TrainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载界面布局
        inflate(context, R.layout.widget_train, this);
        viewPager = findViewById(R.id.vp_conver_flow);

        setupViewPager();
    }

    private void setupViewPager(){
        adapter = new BannerPagerAdapter(getContext());
        adapter.setOnPageSelectListener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // The pager keeps up to five pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(5);

        // Touches that land on the container are sent to the ViewPager, so swiping there also
        // changes pages.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    public void setViewList(List<View> list) {
        // A null list leaves the current pages as they are. An empty list clears them.
        if(list == null){
            return;
        }

        viewList.clear();
        // The adapter is detached while viewList is cleared and refilled, and it is attached again
        // once the new pages are set.
        viewPager.setAdapter(null);
        for (View view : list) {
            // Each page is wrapped in a new LinearLayout carrying the adapter's padding; a view
            // still in the wrapper of an earlier call is taken out of it first, as addView throws
            // for a view that has a parent.
            LinearLayout viewParent = new LinearLayout(getContext());
            viewParent.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            viewParent.setPadding(BannerPagerAdapter.horizontalPadding,
                    BannerPagerAdapter.verticalPadding,
                    BannerPagerAdapter.horizontalPadding,
                    BannerPagerAdapter.verticalPadding
            );
            viewParent.addView(view);
            viewList.add(viewParent);
        }

        adapter.setViews(viewList);
        viewPager.setAdapter(adapter);
        // This tells the pager that the page set has changed after the adapter's views were
        // replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelect(int position) {
        // If no listener has been set, the selection is dropped.
        if (pageSelectListener != null) {
            pageSelectListener.onPageSelect(position);
        }
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.pageSelectListener = onPageSelectListener;
    }
}
