/*
 * Shows course covers in a TrainViewPager. For the current page it also shows the title, tag
 * labels, a "start your Nth training" line and recent-user avatars, with a two-column grid of
 * banner images below. showHomeCourses builds one cover view per course and fills the details for
 * page 0. The pager's select callback fills the same details for any later page. Both paths write
 * selectedCourseId, which the start button passes on. The courses field is shared by the callback
 * and updateCourseInfo. An UpdateHomeEvent reloads the courses.
 */
package com.galraren.www.ui.community;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.HomeCourseContract;
import com.galraren.www.databinding.BaseCoverBinding;
import com.galraren.www.model.BannerModel;
import com.galraren.www.model.HomeCourseModel;
import com.galraren.www.model.event.UpdateHomeEvent;
import com.galraren.www.presenter.HomeCoursePresenter;
import com.galraren.www.ui.adapter.RecommendAdapter;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnPageSelectListener;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.SpaceItemDecoration;
import com.galraren.www.widget.TrainViewPager;
import com.galraren.www.widget.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 训练页面
 */

public class TrainFragment extends BaseFragment implements HomeCourseContract.View2, OnViewClickListener {

    /**
     * Reused across loads. It is cleared and refilled by showHomeCourses, then handed to the
     * pager.
     */
    private List<View> coverViews = new ArrayList<>();
    private TrainViewPager viewPager;
    private RecommendAdapter recommendAdapter;
    /**
     * Indexed by pager position in the select callback and in updateCourseInfo. Positions must
     * stay within its size.
     */
    private List<HomeCourseModel> courses;
    /**
     * Null until courses load. The start button passes whatever value it holds.
     */
    private String selectedCourseId;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static TrainFragment newInstance() {
        return new TrainFragment();
    }

    protected HomeCoursePresenter newPresenter() {
        return new HomeCoursePresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((BaseCoverBinding) binding).setListener(this);
        // Kept in a field so showHomeCourses can give it new cover views.
        viewPager = ((BaseCoverBinding) binding).coverPager;
        registerEventListener();
        // Attached before any courses load. The callback reads courses without a null check.
        viewPager.setOnPageSelectListener(new OnPageSelectListener() {
            @Override
            public void onPageSelect(int position) {
                // Repeats the page-0 steps from showHomeCourses. A change to what a page shows
                // must be made in both places.
                selectedCourseId = courses.get(position).getId();
                ((BaseCoverBinding) binding).tvCourseTitle.setText(courses.get(position).getTitle());
                ((BaseCoverBinding) binding).llLabel.removeAllViews();
                // split drops trailing empty strings. "core,beginner" gives two labels, "" gives
                // one empty label, and ",," gives zero, which the length check below skips. A null
                // tag_labels throws NullPointerException.
                String[] array = courses.get(position).getTag_labels().split(",");
                if (array.length > 0) {
                    for (int i = 0; i < array.length; i++) {
                        View mView = View.inflate(getActivity(), R.layout.item_train_label, null);
                        ((TextView) mView.findViewById(R.id.tv_tag)).setText(array[i]);
                        ((BaseCoverBinding) binding).llLabel.addView(mView);
                    }
                }
                updateCourseInfo(position);
                if (courses.get(position).getUserSummary() != null) {
                    // The line shows the next session's number. A total_sum of 4 reads "第5次". A
                    // missing summary counts as a first session.
                    int num = courses.get(position).getUserSummary().getTotal_sum() + 1;
                    ((BaseCoverBinding) binding).tvBeginPractice.setText("开始你的第" + num + "次训练");
                } else {
                    ((BaseCoverBinding) binding).tvBeginPractice.setText("开始你的第1次训练");
                }
            }
        });
        // Built before the loads start, so showBanner always finds recommendAdapter set.
        initRecommendList();
        ((HomeCoursePresenter) getPresenter()).loadHomeCourses();//加载主页面课程
        ((HomeCoursePresenter) getPresenter()).loadBanner();//加载广告
    }

    /**
     * 初始化推荐lisr
     */
    private void initRecommendList() {
        // Two columns, with a 5 dp spacing converted to pixels for the decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        ((BaseCoverBinding) binding).rvRecommend.setLayoutManager(gridLayoutManager);
        ((BaseCoverBinding) binding).rvRecommend.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_image);
        ((BaseCoverBinding) binding).rvRecommend.setAdapter(recommendAdapter);
    }

    /**
     * 点击训练
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the current course id. It is null if no courses have loaded.
            case R.id.tv_begin_practice://开始训练
                ToggleToActivity.toTrainFirstStepActivity(getActivity(), selectedCourseId);
                break;
            case R.id.tv_home_tip:
                // Without stored config, the tip click does nothing.
                if (SaveInfoToSPUtil.getConfigInfo() != null)
                    ToggleToActivity.toCommonWebviewActivity(getActivity(), SaveInfoToSPUtil.getConfigInfo().getQuick_tour(), "");
                break;
            case R.id.iv_category://修改课程分类
                ToggleToActivity.toCateGoryActivity(getActivity());
                break;
        }
    }

    /**
     * 得到主页所有课程
     */
    @Override
    public void showHomeCourses(List<HomeCourseModel> courses) {
        // The list is replaced even when it is null or empty. In that case the pager is emptied
        // too, so no page-select callback reads from the new list.
        this.courses = courses;
        coverViews.clear();
        // A null or empty list skips straight to giving the pager the cleared view list.
        if (courses != null && courses.size() > 0) {
            for (int i = 0; i < courses.size(); i++) {
                View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.main_train_cover, null, false);
                ImageView imageView = (ImageView) ViewFinder.findView(contentView, R.id.iv_train_cover);
                ImageView imageViewVip = (ImageView) ViewFinder.findView(contentView, R.id.iv_train_cover_vip);
                // The lock badge follows the stored VIP state at load time: vip_state 1 shows
                // vip_unlock, anything else shows vip_lock.
                if (SaveInfoToSPUtil.getUserInfo() != null && SaveInfoToSPUtil.getUserInfo().getVip_state() == 1) {
                    imageViewVip.setImageResource(R.mipmap.vip_unlock);
                } else {
                    imageViewVip.setImageResource(R.mipmap.vip_lock);
                }
                GlideUtil.getInstance().loadCircleImage(getActivity(), imageView, courses.get(i).getCover());
                coverViews.add(contentView);
            }
            // The pager receives the same list object, refilled above.
            viewPager.setViewList(coverViews);
            viewPager.onPageSelect(0);
            // Page 0's details are filled here directly rather than through the select listener.
            selectedCourseId = courses.get(0).getId();
            ((BaseCoverBinding) binding).tvCourseTitle.setText(courses.get(0).getTitle());
            ((BaseCoverBinding) binding).llLabel.removeAllViews();
            // Same split rules as in the select callback.
            String[] array = courses.get(0).getTag_labels().split(",");
            if (array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    View mView = View.inflate(getActivity(), R.layout.item_train_label, null);
                    ((TextView) mView.findViewById(R.id.tv_tag)).setText(array[i]);
                    ((BaseCoverBinding) binding).llLabel.addView(mView);
                }
            }
            if (courses.get(0).getUserSummary() != null) {
                int num = courses.get(0).getUserSummary().getTotal_sum() + 1;
                ((BaseCoverBinding) binding).tvBeginPractice.setText("开始你的第" + num + "次训练");
            } else {
                ((BaseCoverBinding) binding).tvBeginPractice.setText("开始你的第1次训练");
            }
            // Fills the training count and avatars for page 0, last, so the list above is already
            // the one being read.
            updateCourseInfo(0);
        } else {
            // An empty list empties the pager. The title, labels and counts keep their earlier
            // text.
            viewPager.setViewList(coverViews);
        }
    }

    /**
     * 更新同时训练人数和头像
     */
    private void updateCourseInfo(int position) {
        // An empty or null summary_count hides both the count line and the avatar row.
        if (!TextUtils.isEmpty(courses.get(position).getSummary_count())) {
            ((BaseCoverBinding) binding).llStudy.setVisibility(View.VISIBLE);
            ((BaseCoverBinding) binding).tvSubtitle.setText("还有" + courses.get(position).getSummary_count() + "人同时在训练");
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            ((BaseCoverBinding) binding).plIcon.setVisibility(View.VISIBLE);
            ((BaseCoverBinding) binding).plIcon.removeAllViews();
            // Read only when summary_count is non-empty, and then it must be non-null.
            // removeAllViews above keeps avatars from piling up across page selections.
            for (int i = 0; i < courses.get(position).getSummary_last_users().size(); i++) {
                ImageView imageView = (ImageView) inflater.inflate(R.layout.item_train_image, ((BaseCoverBinding) binding).plIcon, false);
                GlideUtil.getInstance().loadCircleImage(getActivity(), imageView, courses.get(position).getSummary_last_users().get(i).getAvatar());
                ((BaseCoverBinding) binding).plIcon.addView(imageView);
            }
        } else {
            ((BaseCoverBinding) binding).llStudy.setVisibility(View.GONE);
            ((BaseCoverBinding) binding).plIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 当更新用户信息需要刷新首页信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfo(UpdateHomeEvent event) {
        ((HomeCoursePresenter) getPresenter()).loadHomeCourses();
    }

    /**
     * 更新广告列表
     */
    @Override
    public void showBanner(BannerModel model) {
        // Replaces the grid's items with the home-page banner list. The model must be non-null.
        recommendAdapter.setNewData(model.getHOME_PAGE_BANNER());
    }

    @Override
    protected int initContentView() {
        // Content layout id returned to the base class.
        return R.layout.fragment_main_train;
    }
}
