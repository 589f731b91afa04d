/*
 * Builds one PhotoSlideFragment per title. Each fragment gets its own title, the whole title list,
 * the type fixed at construction and its position. The page count follows the title list and stays
 * zero until setTitles is called.
 */
package com.galraren.www.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galraren.www.ui.community.PhotoSlideFragment;

import java.util.List;

public class FragmentPagerListAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private int type;

    public FragmentPagerListAdapter(FragmentManager fm, int type) {
        super(fm);
        this.type = type;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();

    }

    @Override
    public Fragment getItem(int position) {
        // Titles must be set before the pager asks for items; getCount reports 0 while the list is
        // null.
        return PhotoSlideFragment.newInstance(titles.get(position),titles,type,position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

}
