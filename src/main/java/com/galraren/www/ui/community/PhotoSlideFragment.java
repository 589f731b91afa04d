/*
 * Shows one image whose path is passed in the arguments; tapping the image finishes the hosting
 * activity. newInstance stores the path, the full image list, a fromWhere value and a scroll
 * position, and onCreate reads all four back under the same keys. The image is loaded in initView
 * once the binding exists, and the binding's handler routes taps to onClick.
 */
package com.galraren.www.ui.community;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.databinding.PhotoBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.ShellContract;
import com.galraren.www.presenter.ShellPresenter;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.widget.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片滑动浏览
 */
public class PhotoSlideFragment extends BaseFragment implements ShellContract.View2, OnViewClickListener {

    private int fromWhere;
    private int currentPosition;
    private String photoData;//图片相关，当前展示的图片
    /**
     * The list passed to newInstance, unwrapped in onCreate from its one-element wrapper.
     */
    private List<String> allData;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static PhotoSlideFragment newInstance(String urlPath, List<String> photoAllData, int fromWhere, int currentScrollPosition) {
        PhotoSlideFragment fragment = new PhotoSlideFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString; this works because the value is a
        // String. These key strings must match the ones used in onCreate.
        args.putSerializable("DyPhotoSlideFragment.tag_photo_data", urlPath);

        // The given list becomes the single element of an ArrayList, which is Serializable and can
        // go into the Bundle; onCreate takes element 0 back out.
        List<List<String>> all = new ArrayList<>();
        all.add(photoAllData);
        args.putSerializable("DyPhotoSlideFragment.tag_all_data", (ArrayList) all);
        args.putInt("DyPhotoSlideFragment.tag_from_where", fromWhere);
        args.putInt("DyPhotoSlideFragment.tag_current_position", currentScrollPosition);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host activity in mActivity, which initView uses to load the image and onClick
        // uses to finish.
        this.mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            photoData = getArguments().getString("DyPhotoSlideFragment.tag_photo_data");
            List<List<String>> all = (ArrayList<List<String>>) getArguments().getSerializable("DyPhotoSlideFragment.tag_all_data");

            // Yields whatever list was passed in, including null.
            allData = all.get(0);

            fromWhere = getArguments().getInt("DyPhotoSlideFragment.tag_from_where");
            currentPosition = getArguments().getInt("DyPhotoSlideFragment.tag_current_position");
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_dy_photo_slide;
    }

    protected ShellPresenter newPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        ((PhotoBinding) binding).setHandler(this);

        // With no path in the arguments, nothing is loaded and the image view stays empty.
        if(photoData!=null){//如果传来图片路径
            GlideUtil.getInstance().loadImage(mActivity,((PhotoBinding) binding).photoImage,photoData,false);//展示图片
        }
    }

    /**
     * view点击
     */
    @Override
    public void onClick(View v) {//点击图片关闭
        // Only a tap on the image is handled: it closes the whole hosting activity, not just this
        // fragment.
        switch (v.getId()){
            case R.id.photo_image:
                mActivity.finish();
                break;
            default:
                break;
        }
    }

}
