/*
 * A callback that receives the index of a newly selected page from TrainViewPager.
 */
package com.galraren.www.widget;

public interface OnPageSelectListener {
    void onPageSelect(int position);
}
