/*
 * Drives the profile screen: it binds the signed-in user's stats, VIP state, unread badges,
 * followed tags and recent trainings into the layout, and routes taps to other screens. initView
 * sets up the fonts and the three lists, then asks the UserPresenter for the user and the
 * trainings; the presenter answers through showUser, showUserExtra and showMyTrains. currentUser
 * holds the last user that showUser received, and the click handlers read it. A portrait change
 * runs in a loop: openPictureSelector, then onActivityResult posts an UpdatePortraitEvent over
 * EventBus, then onEventUpdatePortrait hands the cropped file path to the presenter.
 */
package com.galraren.www.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.databinding.HomeBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.MineTrainContract;
import com.galraren.www.model.MineMyTrainModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.model.event.UpdatePortraitEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.UserPresenter;
import com.galraren.www.ui.adapter.CareLabelAdapter;
import com.galraren.www.ui.adapter.MineMyTaskAdapter;
import com.galraren.www.ui.adapter.MineMyTrainAdapter;
import com.galraren.www.util.GlideEngine;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.SizeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.GridSpacingItemDecoration;
import com.galraren.www.widget.OnViewClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName MineFragment
 * @Description 我的界面
 */
public class MineFragment extends BaseFragment implements MineTrainContract.View2, OnViewClickListener{

    /**
     * Stays null until showUser first receives a non-null model, so every handler that reads it
     * checks for null and does nothing before the user has loaded.
     */
    private UserModel currentUser;
    private MineMyTrainAdapter trainAdapter;
    private MineMyTaskAdapter taskAdapter;
    private CareLabelAdapter careLabelAdapter;
    /**
     * Built once per initView from a bundled font asset and shared by the four numeric stat views.
     */
    private Typeface numberTypeface;

    @Override
    protected int initContentView() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter so the presenter can be swapped there, but the rest of the
        // class casts getPresenter() to UserPresenter, so any replacement must still be a
        // UserPresenter.
        return newPresenter();
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    protected UserPresenter newPresenter() {
        return new UserPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Subscription is set up before the loads below, so events posted while the first requests
        // are running are not missed.
        registerEventListener();
        ((HomeBinding) binding).setHandler(this);
        numberTypeface = Typeface.createFromAsset(mActivity.getAssets(), "DIN Alternate Bold.ttf");
        ((HomeBinding) binding).tvTrainCount.setTypeface(numberTypeface);
        ((HomeBinding) binding).tvTrainDuration.setTypeface(numberTypeface);
        ((HomeBinding) binding).tvTaskCount.setTypeface(numberTypeface);
        ((HomeBinding) binding).tvCoinCount.setTypeface(numberTypeface);

        //我的训练
        GridLayoutManager trainLayoutManager = new GridLayoutManager(getActivity(), 4);
        // Four columns; showMyTrains caps the list at eight items, so at most two rows appear.
        trainLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((HomeBinding) binding).rvMyTrain.setLayoutManager(trainLayoutManager);
        trainAdapter = new MineMyTrainAdapter(R.layout.fragment_mine_my_train);
        ((HomeBinding) binding).rvMyTrain.setAdapter(trainAdapter);
        //我的任务
        GridLayoutManager taskLayoutManager = new GridLayoutManager(getActivity(), 4);
        taskLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //每个item之间的间隔
        ((HomeBinding) binding).rvMyTask.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(1.0F), true));
        ((HomeBinding) binding).rvMyTask.setLayoutManager(taskLayoutManager);
        taskAdapter = new MineMyTaskAdapter(R.layout.fragment_mine_my_train);
        ((HomeBinding) binding).rvMyTask.setAdapter(taskAdapter);

        LinearLayoutManager labelLayoutManager = new LinearLayoutManager(mActivity);
        labelLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((HomeBinding) binding).rvCareLabel.setLayoutManager(labelLayoutManager);
        careLabelAdapter = new CareLabelAdapter(R.layout.adapter_care_label);
        ((HomeBinding) binding).rvCareLabel.setAdapter(careLabelAdapter);

        // Any child click inside a tag chip opens the same tag-editing screen with the user's
        // current followed tags, whichever chip was tapped.
        careLabelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (currentUser != null) {
                    ToggleToActivity.toPerfectInfoThreeActivity(mActivity, currentUser.getFollow_tags());
                }
            }
        });

        trainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which showMyTrains fills; the
                // model's course must be non-null for getId to work.
                MineMyTrainModel modle = (MineMyTrainModel) adapter.getData().get(position);
                ToggleToActivity.toTrainFirstStepActivity(getActivity(), modle.getCourser().getId());
            }
        });
        ((UserPresenter) getPresenter()).loadUserInfo();
        ((UserPresenter) getPresenter()).loadMyTrain();
    }



    @Override
    public void onClick(View v) {
        // Dispatches by view id for the clickable views bound through setHandler(this); ids not
        // listed fall through and are ignored.
        switch (v.getId()) {
            case R.id.iv_portrait:
                //头像
                openPictureSelector();
                break;

            case R.id.ib_message:
                //消息
                if (currentUser != null) {
                    // Passes the three separate unread counters from the cached user, so they are
                    // as fresh as the last showUser call.
                    ToggleToActivity.toMessageActivity(mActivity, currentUser.getUnReadSiteMsg(),
                            currentUser.getUnReadFollow(), currentUser.getUnReadComment());
                }
                break;

            case R.id.ll_care_tag:
                //标签
                if (currentUser != null) {
                    ToggleToActivity.toPerfectInfoThreeActivity(mActivity, currentUser.getFollow_tags());
                }
                break;

            case R.id.rl_open_vip:
                ToggleToActivity.toBuyVipActivity(mActivity);
                break;

            case R.id.ll_coin:
                //我的金币
                if (currentUser != null) {
                    ToggleToActivity.toCoinDetailActivity(mActivity, currentUser.getLotus_seed_amount());
                }
                break;

            case R.id.tv_my_train:
                //我的训练
                ToggleToActivity.toMyTrainActivity(mActivity);
                break;
            case R.id.tv_go_train:
                //马上去训练
                EventBus.getDefault().post(new ChangeTabEvent(0));
                break;

            case R.id.tv_my_task:
                //我的任务
                ToggleToActivity.toMyTaskActivity(mActivity);
                break;

            case R.id.tv_dynamic:
                //我的动态
                ToggleToActivity.toMyDynamicActivity(mActivity);
                break;

            case R.id.tv_exchange:
                //我的兑换
                ToggleToActivity.toExchangeCodeActivity(mActivity);
                break;

            case R.id.tv_order:
                //我的订单
                ToggleToActivity.toPayOrderActivity(mActivity);
                break;

            case R.id.tv_setting:
                //设置
                if (currentUser != null) {
                    ToggleToActivity.toSettingActivity(mActivity, currentUser);
                }
                break;
        }
    }

    @Override
    public void showUser(UserModel userModel) {
        // A null model leaves the screen and currentUser untouched, so the last good data stays
        // visible.
        if (userModel != null) {
            currentUser = userModel;
            ((HomeBinding) binding).tvNickName.setText(userModel.getNick_name());
            GlideUtil.getInstance().loadImage(mActivity, ((HomeBinding) binding).actionImage, userModel.getAvatar(), false);
            ((HomeBinding) binding).tvTrainCount.setText(String.valueOf(userModel.getCourse_finish_count()));
            ((HomeBinding) binding).tvTaskCount.setText(String.valueOf(userModel.getCourse_task_count()));
            ((HomeBinding) binding).tvCoinCount.setText(String.valueOf(userModel.getLotus_seed_amount()));

            /*
             *训练时长
             */
            showCourseDuration(userModel.getCourse_finish_duration());

            ((HomeBinding) binding).tvHiddenLabel.setVisibility(View.GONE);
            ((HomeBinding) binding).tvVipTime.setVisibility(View.GONE);
            // The badge appears for any non-zero count, so a negative value would also be shown;
            // showUnreadNum below uses > 0 instead.
            if (userModel.getUnDoCourseTask() != 0) {
                ((HomeBinding) binding).tvUndoTaskCount.setVisibility(View.VISIBLE);
                ((HomeBinding) binding).tvUndoTaskCount.setText(userModel.getUnDoCourseTask() + "");
            } else {
                ((HomeBinding) binding).tvUndoTaskCount.setVisibility(View.GONE);
            }

            if (userModel.getVip_state() == 1) {
                // The value must hold at least eight characters, with a four-digit year and then
                // month and day, or the inserts and substring throw. A null value throws in the
                // StringBuffer constructor.
                String dateStr = userModel.getVip_expire_time();
                StringBuffer date = new StringBuffer(dateStr);
                date.insert(4, "-");
                // Index 7 counts the dash already inserted at 4, so the pattern yyyyMMdd becomes
                // yyyy-MM-dd and substring(0, 10) keeps exactly that, dropping any time part.
                date.insert(7, "-");
                ((HomeBinding) binding).tvVipTip.setText("VIP有效期至 " + date.substring(0, 10));
                ((HomeBinding) binding).tvVipTip.setEnabled(false);
                ((HomeBinding) binding).ivVip.setVisibility(View.VISIBLE);
            } else {
                ((HomeBinding) binding).tvVipTip.setText("成为荷塘VIP,随时随地开启训练");
                ((HomeBinding) binding).tvVipTip.setEnabled(true);
                ((HomeBinding) binding).ivVip.setVisibility(View.GONE);
            }
            //未读提醒
            if (userModel.getUnreadNum() > 0) {
                ((HomeBinding) binding).tvUnreadCount.setVisibility(View.VISIBLE);
                ((HomeBinding) binding).tvUnreadCount.setText(String.valueOf(userModel.getUnreadNum()));
            } else {
                ((HomeBinding) binding).tvUnreadCount.setVisibility(View.GONE);
            }
            // Replaces the whole tag list on every refresh rather than appending to it.
            careLabelAdapter.setNewData(userModel.getTag_labels());
        }
    }


    /**
     * Treats duration as seconds and shows one truncated integer with a unit. For example, 59
     * shows 0 分钟, 150 shows 2 分钟, 5400 shows 1 小时 (integer division drops the half hour), and
     * 90000 shows 1 天. Negative values fall into the first branch and show 0.
     */
    public void showCourseDuration(long duration) {
        String time = "";
        String unit = "";
        if (duration < 60) {
            time = "0";
            unit = "分钟";
        } else if (duration < 3600) {
            time = duration / 60 + "";
            unit = "分钟";
        } else if (duration >= 3600 && duration < 86400) {
            time = duration / 3600 + "";
            unit = "小时";
        } else {
            time = duration / 86400 + "";
            unit = "天";
        }
        ((HomeBinding) binding).tvTrainDuration.setText(time);
        ((HomeBinding) binding).tvDurationUnit.setText(unit);
    }

    @Override
    public void showUserExtra(UserModel userModel) {
        if (userModel != null) {
            // Refreshes only the avatar image. The other views and currentUser keep whatever
            // showUser last set.
            GlideUtil.getInstance().loadImage(mActivity, ((HomeBinding) binding).actionImage, userModel.getAvatar(), false);
            // The whole model is handed to SaveInfoToSPUtil.saveUserInfo after the image request
            // is started.
            SaveInfoToSPUtil.saveUserInfo(userModel);
        }
    }

    @Override
    public void showMyTrains(List<MineMyTrainModel> myTrainList) {
        // A null list and an empty list are handled the same way: the empty-state text and the
        // extra entry text are shown.
        if (myTrainList != null && myTrainList.size() > 0) {
            ((HomeBinding) binding).rvMyTrain.setVisibility(View.VISIBLE);
            ((HomeBinding) binding).tvNoTrain.setVisibility(View.GONE);
            if (myTrainList.size() > 8) {
                // Shows only the first eight entries, which fill the two rows of the four-column
                // grid. subList returns a view backed by the presenter's list, not a copy.
                trainAdapter.setNewData(myTrainList.subList(0, 8));
            } else {
                trainAdapter.setNewData(myTrainList);
            }
            ((HomeBinding) binding).tvNoTrain.setVisibility(View.GONE);
            ((HomeBinding) binding).thirdEntryText.setVisibility(View.GONE);
        } else {
            ((HomeBinding) binding).tvNoTrain.setVisibility(View.VISIBLE);
            ((HomeBinding) binding).thirdEntryText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any UpdateUserInfoEvent, whatever its content, triggers a full reload of the user, which
     * arrives again through showUser on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfo(UpdateUserInfoEvent event) {
        ((UserPresenter) getPresenter()).loadUserInfo();
    }

    /**
     * Receives the event that onActivityResult posts, and also any other UpdatePortraitEvent
     * posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdatePortrait(UpdatePortraitEvent event) {
        if (event != null) {
            // An empty or null path, which can occur after isReturnEmpty(true), never reaches
            // updatePortrait.
            if (!TextUtils.isEmpty(event.portraitUrl)) {
                ((UserPresenter) getPresenter()).updatePortrait(event.portraitUrl);
            }
        }
    }


    /**
     * 单张图片选择和裁剪
     */
    private void openPictureSelector() {
        // Opens a single-image gallery with the camera option, forces a square crop and turns
        // compression off, so the result's cut path is the cropped file. The result returns to
        // this fragment's onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(false)
                .compressQuality(100)
                .synOrAsy(true)
                .openClickSound(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The list can be empty when the picker returns with nothing chosen; the size
                    // check below skips that case.
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null) {
                        if (result.size() > 0) {
                            // Only the first item is used, which matches single selection mode.
                            // Its crop output path is posted instead of the original file path.
                            String cutLocalPath = result.get(0).getCutPath();
                            EventBus.getDefault().post(new UpdatePortraitEvent(cutLocalPath));
                        }
                    }
                    break;
            }
        }
    }
}
