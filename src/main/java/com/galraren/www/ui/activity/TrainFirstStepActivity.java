/*
 * Shows the first step of a training course: the intent's course id goes to the presenter, whose
 * showTrainCourse callback fills the cover, trainee count, slogan and audio from the detail whose
 * template_id is "1" and loads that audio into a MediaPlayerHolder. The holder reports duration
 * and position to the progress bar, and playback starts by itself when it reports PLAYSTATUS4.
 * Clicks are ignored until a course with at least one detail has arrived. After that, the ready
 * button opens the step screen at index 0 when the course has a free_end_time or the stored user
 * has a non-zero VIP state, and opens the VIP purchase screen otherwise. The exit dialog's
 * continue resumes the audio and its reset relaunches this screen.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.databinding.CourseFirstBaseBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainStepModel;
import com.galraren.www.model.event.PaySuccessEvent;
import com.galraren.www.presenter.TrainCoursePresenter;
import com.galraren.www.contract.TrainCourseContract;
import com.galraren.www.ui.community.CourseDesDialog;
import com.galraren.www.ui.community.CourseDialog;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.MediaPlayerHolder;
import com.galraren.www.util.PlaybackInfoListener;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.TimeUtils;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 训练课程 - 第一步
 */

public class TrainFirstStepActivity extends BaseActivity<TrainCoursePresenter, Object, CourseFirstBaseBinding>
        implements TrainCourseContract.View2, CourseDialog.CourseDialogListener, PlaybackInfoListener, OnViewClickListener {

    /**
     * Read from the intent and passed to the presenter; onReset uses courseModel's id instead.
     */
    private String courseId;
    /**
     * Created in init, then released and set to null in onDestroy; the click and dialog callbacks
     * use it in between.
     */
    private MediaPlayerHolder mediaPlayerHolder;
    /**
     * The content text of the template "1" detail, shown by the description dialog; it stays null
     * if that detail has no template_content.
     */
    private String courseContent;
    /**
     * Set only when showTrainCourse receives a model with a non-empty detail list; onClick treats
     * null here as "not loaded yet".
     */
    private TrainCourseModel courseModel;
    /**
     * Created together with courseModel, so it exists whenever onClick gets past its guard.
     */
    private CourseDialog dialogFragment;

    @Override
    protected TrainCoursePresenter createPresenter() {
        return new TrainCoursePresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_first;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the screen from locking while this step is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both the bottom player bar and the main layout send their clicks to onClick.
        binding.courseBottom.setClickListener(this);
        binding.setClickListener(this);
        // A missing extra leaves courseId null, and it is still passed to the presenter unchanged.
        courseId = getIntent().getStringExtra("TrainFirstStepActivity.id");

        //加载训练课程详情
        getPresenter().loadCourseDetail(courseId);

        registerEventListener();
        mediaPlayerHolder = new MediaPlayerHolder(this);
        // This activity receives the holder's duration, position, state and completion reports.
        mediaPlayerHolder.setmPlaybackInfoListener(this);

        //保存进入训练中心的时间
        SaveInfoToSPUtil.saveFirstTime(System.currentTimeMillis());
    }

    @Override
    public void showTrainCourse(TrainCourseModel model) {
        // An empty detail list means the course has no content, so the user is told and the
        // activity finishes; the next check then returns before any field is set.
        if (model != null && model.getDetailList() != null
                && model.getDetailList().size() == 0) {
            ToastUtils.showShort("该课程内容不存在");
            finish();
        }

        // A null model or a null or empty list leaves courseModel null, so onClick keeps ignoring
        // taps.
        if (model == null || model.getDetailList() == null
                || model.getDetailList().size() == 0) {
            return;
        }

        courseModel = model;
        dialogFragment = new CourseDialog();
        dialogFragment.setListener(this);

        // Each detail with template_id "1" fills the views; if several match, the last one's
        // values remain.
        for (TrainStepModel courseDetail : model.getDetailList()) {
            if (courseDetail.getTemplate_id().equals("1")) {

                GlideUtil.getInstance().loadCircleImage(this, binding.ivCourseFirstCover, model.getCover());

                try {
                    // Example: a summary count of 12 shows "当前共有12人正在训练".
                    binding.tvCourseFirstCount.setText("当前共有" + model.getSummary_count() + "人正在训练");
                    if (courseDetail.getTemplate_content() != null) {
                        // getString throws JSONException for an absent key such as "solgan", which
                        // skips the remaining setters for this detail.
                        binding.tvCourseFirstSlogan.setText(formatSlogan(courseDetail.getTemplate_content().getString("solgan")));
                        // audio_duration arrives as a string and is parsed with Long.parseLong
                        // before TimeUtils formats it for the duration label.
                        binding.courseBottom.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS(Long.parseLong(courseDetail.getTemplate_content().getString("audio_duration"))));
                        mediaPlayerHolder.loadMedia(courseDetail.getTemplate_content().getString("audio_src"));
                        courseContent = courseDetail.getTemplate_content().getString("content");
                    }
                    // 非VIP用户才需要更新按钮文字
                    if (SaveInfoToSPUtil.getUserInfo() == null || SaveInfoToSPUtil.getUserInfo().getVip_state() == 0) {
                        // A non-empty free_end_time gets the ready label; this matches onClick,
                        // which lets such courses through without VIP.
                        if (!TextUtils.isEmpty(model.getFree_end_time())) {
                            binding.tvCourseFirstReady.setText("我准备好了 >");
                            binding.tvCourseFirstReady.setTextColor(getResources().getColor(R.color.color_2FACA2));
                        } else {
                            // Otherwise the label asks for VIP, and onClick sends the tap to the
                            // purchase screen.
                            binding.tvCourseFirstReady.setText("成为荷塘VIP后继续 >");
                            binding.tvCourseFirstReady.setTextColor(getResources().getColor(R.color.color_C3A460));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Puts the user's next session number in front of the first "次". Example: "第次训练" with
     * total_sum 4 gives "第5次训练", and a null user summary counts as 0, giving "第1次训练". With "a次b次c"
     * only "a" and "b" are kept, giving "a5次b".
     */
    private String formatSlogan(String value) {
        // Null or empty input returns "" without reading courseModel.
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        // A slogan ending in "次" keeps its empty tail; one without "次" leaves temps with one
        // element, so temps[1] throws ArrayIndexOutOfBoundsException.
        String[] temps = value.split("次", -1);
        // showTrainCourse sets courseModel just before its loop, so it is non-null on that path.
        if (courseModel != null) {
            int summeryNum = 0;
            if (courseModel.getUserSummary() != null) {
                summeryNum = courseModel.getUserSummary().getTotal_sum();
            }
            return temps[0] + (summeryNum + 1) + "次" + temps[1];
        } else {
            return "";
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        // The seek bar's maximum is the track length reported by the holder; onPositionChanged
        // moves the thumb within that range.
        binding.courseBottom.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        binding.courseBottom.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {

        // Playback starts by itself once the holder reports PLAYSTATUS4; every other state is
        // ignored.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayerHolder.play();
        }
    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is released after the base teardown, and the field is set to null so the
        // player is no longer referenced.
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
    }

    @Override
    public void onClick(View view) {
        // Every click is ignored until a course with details is stored, so the dialog and
        // courseContent have been set up before use.
        if (courseModel == null || courseModel.getDetailList() == null
                || courseModel.getDetailList().size() == 0) {
            return;
        }
        switch (view.getId()) {

            case R.id.back:
                // Back pauses the audio and shows the play icon before opening the exit dialog;
                // continue resumes it through onContinue.
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                }

                dialogFragment.show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.iv_course_bottom_reset:
                mediaPlayerHolder.reset();
                break;
            case R.id.iv_course_bottom_pause:
                // Toggles playback and keeps the icon in step: the play image while paused, the
                // pause image while playing.
                if (mediaPlayerHolder.isPlaying()) {
                    mediaPlayerHolder.pause();
                    binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mediaPlayerHolder.play();
                    binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            case R.id.iv_course_bottom_des:
                CourseDesDialog.newInstance(courseContent).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_first_ready:
                if (courseModel != null) {
                    // A course with a free_end_time opens the step screen at index 0 for any user
                    // and closes this screen.
                    if (!TextUtils.isEmpty(courseModel.getFree_end_time())) {
                        ToggleToActivity.toTrainWhichStepActivity(this, courseModel, 0);
                        finish();
                        return;
                    }

                    // Users with stored info and a non-zero VIP state also go on; anyone else has
                    // the audio paused and is sent to buy VIP while this screen stays open.
                    if (SaveInfoToSPUtil.getUserInfo() != null && SaveInfoToSPUtil.getUserInfo().getVip_state() != 0) {
                        ToggleToActivity.toTrainWhichStepActivity(this, courseModel, 0);
                        finish();
                        return;
                    } else {
                        if (mediaPlayerHolder.isPlaying()) {
                            mediaPlayerHolder.pause();
                            binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                        }
                        ToggleToActivity.toBuyVipActivity(this);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the posting thread; a successful payment switches the button to the ready
     * label, while onClick still decides from the stored VIP state and free_end_time.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(PaySuccessEvent event) {
        if (event.isSuccess) {
            binding.tvCourseFirstReady.setText("我准备好了 >");
            binding.tvCourseFirstReady.setTextColor(getResources().getColor(R.color.color_2FACA2));
        }
    }

    @Override
    public void onContinue() {
        // Called by the exit dialog; the icon is set to pause to match the resumed audio.
        mediaPlayerHolder.play();
        binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Relaunches the first step for the same course id and finishes this instance, so the
        // course starts over.
        ToggleToActivity.toTrainFirstStepActivity(this, courseModel.getId());
        finish();
    }
}
