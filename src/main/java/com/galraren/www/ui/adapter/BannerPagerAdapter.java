/*
 * Shows a list of page views supplied by the caller in a ViewPager and, acting as the pager's
 * page-change listener, shrinks and grows pages by changing their padding during a swipe. setViews
 * hands in the views and refreshes the pager. instantiateItem and destroyItem add and remove those
 * same View objects, so each view is its own page key, which isViewFromObject checks by identity.
 * Page selections are forwarded to an optional OnPageSelectListener. The padding effect and the
 * selection callback run only after this adapter is registered as the pager's page-change
 * listener.
 */
package com.galraren.www.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galraren.www.widget.OnPageSelectListener;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener{

    private List<View> views;
    private OnPageSelectListener pageSelectListener;
    private Context context;
    /**
     * These fields are static, so all instances share one pair of padding values, and each
     * constructor call resets them from its own context's screen density.
     */
    public static int horizontalPadding;
    public static int verticalPadding;

    public BannerPagerAdapter(Context context){
        this.context = context;
        // Converts 20 dp to pixels: a density of 2.0 gives 40 px on each side.
        horizontalPadding = dpToPx(20);
        verticalPadding = dpToPx(20);
    }

    public void setViews(List<View> views){
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(views == null || views.size() <= 0){
            return;
        }
        // Skipped when the list is empty, because then no view was ever added to the container.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The same View object is added every time, so it must already be detached from any parent
        // before the pager asks for this position again.
        View rootView = views.get(position);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(views.size() <= 0){
            return;
        }
        if(position >= views.size()){
            return;
        }

        // The page being left shrinks as the offset grows, the next page grows back to full size
        int currentVerticalPadding = (int) (verticalPadding * positionOffset);
        int currentHorizontalPadding = (int) (horizontalPadding * positionOffset);
        views.get(position).setPadding(currentHorizontalPadding,currentVerticalPadding,currentHorizontalPadding,currentVerticalPadding);
        // The last page has no following page to resize.
        if(position < views.size() - 1){
            // Example with 40 px padding at offset 0.25: the page being left gets 10 px and the
            // next page gets 30 px. The two add up to the full padding, apart from int truncation.
            float percent = (1f - positionOffset);
            int nextHorizontalPadding = (int) (horizontalPadding * percent);
            int nextVerticalPadding = (int) (verticalPadding * percent);
            views.get(position + 1).setPadding(nextHorizontalPadding,nextVerticalPadding,nextHorizontalPadding,nextVerticalPadding);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if(pageSelectListener != null){
            pageSelectListener.onPageSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setOnPageSelectListener(OnPageSelectListener pageSelectListener){
        this.pageSelectListener = pageSelectListener;
    }

    /**
     * The int cast rounds toward zero; 20 dp at density 1.5 gives exactly 30 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }
}
