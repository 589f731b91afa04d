/*
 * Full-screen photo pager. It reads a list of photo URLs, a start index and a source code from the
 * launching Intent, feeds them to a fragment pager adapter and opens on the requested page.
 * currentPosition then follows the page the user selects, and closing the screen skips the exit
 * animation.
 */
package com.galraren.www.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragmentActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.PhotoDetailBindingBase;
import com.galraren.www.presenter.ShellPresenter;
import com.galraren.www.contract.ShellContract;
import com.galraren.www.ui.adapter.FragmentPagerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播
 */
public class DyPhotoSlideActivity extends BaseFragmentActivity
        implements ShellContract.View2 {

    private FragmentManager fragmentManager;
    private FragmentPagerListAdapter adapter;
    private List<String> photoUrls;
    private int currentPosition;
    private int fromWhere;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The photo extra is read as a serializable list whose first element is itself the list of
        // URLs; the position and source extras fall back to 0 when absent.
        photoUrls = (List<String>) ((ArrayList) intent.getSerializableExtra("DyPhotoSlideActivity.tag_photo_data")).get(0);
        currentPosition = intent.getIntExtra("DyPhotoSlideActivity.tag_current_position", 0);
        fromWhere = intent.getIntExtra("DyPhotoSlideActivity.tag_from_where", 0);

        fragmentManager = getSupportFragmentManager();
        // fromWhere is passed straight to the adapter, which decides how it is used.
        adapter = new FragmentPagerListAdapter(fragmentManager, fromWhere);
        ((PhotoDetailBindingBase) binding).vpPhotos.setAdapter(adapter);

        // Titles are set only after the adapter is attached, and setCurrentItem follows so that
        // the pager already has pages to move to.
        adapter.setTitles(photoUrls);
        ((PhotoDetailBindingBase) binding).vpPhotos.setCurrentItem(currentPosition);
        ((PhotoDetailBindingBase) binding).vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the page currently shown, starting from the index passed in the Intent.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish removes the default close animation.
        overridePendingTransition(0, 0);
    }

    protected ShellPresenter buildPresenter() {
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_dy_photo_slide;
    }
}
