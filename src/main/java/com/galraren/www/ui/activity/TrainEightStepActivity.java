/*
 * Plays the closing step of a training course and uploads the session report at setup. The screen
 * shows the course cover, a slogan filled in with the user's next session count, and the step's
 * audio, all read from template_content of the detail entry at the position given in the intent.
 * The report bundles the first and second scores with the step log. The presenter returns the
 * training result through showTrainResult, and the ready button opens the report only after it has
 * arrived. The back key and the back button both pause the audio and open a CourseDialog, whose
 * callbacks resume playback or restart from the first step.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.databinding.CourseEightBaseBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.presenter.TrainReportPresenter;
import com.galraren.www.contract.TrainResultContract;
import com.galraren.www.ui.community.CourseDesDialog;
import com.galraren.www.ui.community.CourseDialog;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.MediaPlayerHolder;
import com.galraren.www.util.PlaybackInfoListener;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.TimeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.json.JSONException;

public class TrainEightStepActivity extends BaseActivity<TrainReportPresenter, Object, CourseEightBaseBinding>
        implements TrainResultContract.View2, CourseDialog.CourseDialogListener,
        PlaybackInfoListener, OnViewClickListener {

    private TrainCourseModel courseModel;
    /**
     * Reports playback through the PlaybackInfoListener callbacks below; it is released and set to
     * null in onDestroy.
     */
    private MediaPlayerHolder mediaPlayer;
    /**
     * Index into the course's detail list; it defaults to 0 when the intent has no position.
     */
    private int currentPosition;
    private CourseDialog finishDialog;
    /**
     * The step's text, shown by the description dialog.
     */
    private String content;

    /**
     * Null until the presenter reports a result; the ready button does nothing before then.
     */
    private TrainResultModel resultModel;

    @Override
    public int initContentView() {
        return R.layout.activity_course_eight;
    }

    @Override
    protected TrainReportPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    protected TrainReportPresenter newPresenter() {
        return new TrainReportPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Keeps the screen on while the audio plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.bottomBar.setClickListener(this);
        binding.setClickListener(this);
        mediaPlayer = new MediaPlayerHolder(this);
        mediaPlayer.setmPlaybackInfoListener(this);
        courseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        currentPosition = getIntent().getIntExtra("tag_current_position", 0);
        initCourseView(courseModel);
    }

    public void initCourseView(TrainCourseModel model) {
        finishDialog = new CourseDialog();
        finishDialog.setListener(this);

        GlideUtil.getInstance().loadCircleImage(this, binding.ivFiveCover, model.getCover());

        try {
            binding.bottomBar.tvCourseBottomTitle.setText("第7部分: 结语");
            // "solgan" is the key as spelled in the template data.
            binding.welcomeText.setText(fillSlogan(courseModel.getDetailList().get(currentPosition).getTemplate_content().getString("solgan")));
            binding.bottomBar.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS(Long.parseLong(courseModel.getDetailList().get(currentPosition).getTemplate_content().getString("audio_duration"))));
            // Playback starts in onStateChanged, once the holder reports PLAYSTATUS4.
            mediaPlayer.loadMedia(courseModel.getDetailList().get(currentPosition).getTemplate_content().getString("audio_src"));
            content = courseModel.getDetailList().get(currentPosition).getTemplate_content().getString("content");

            Long time = System.currentTimeMillis();
            Long firstTime = SaveInfoToSPUtil.getFirstTime();
            // The milliseconds since the stored first time are divided by 1000, so 90500 ms gives
            // 90 seconds.
            int elapsedSeconds = (int) (time - firstTime) / 1000;
            JSONObject report = new JSONObject();
            JSONObject firstMap = new JSONObject();
            JSONObject secondMap = new JSONObject();
            // Copies each score map into fastjson objects so that the report nests them as JSON
            // objects.
            for (String key : courseModel.getFirstScore().keySet()) {
                firstMap.put(key, courseModel.getFirstScore().get(key));
            }
            for (String key : courseModel.getSecondScore().keySet()) {
                secondMap.put(key, courseModel.getSecondScore().get(key));
            }
            // The uploaded body has the shape {"secondScore":{…},"firstScore":{…},"stepslog":…}.
            report.put("secondScore", secondMap);
            report.put("firstScore", firstMap);
            report.put("stepslog", courseModel.getJsonArray());
            getPresenter().uploadReport(courseModel.getId(), elapsedSeconds + "", report.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Splits on "次" and puts the next session number in front of it. With the slogan "你已完成次训练" and
     * total_sum 4, this gives "你已完成5次训练". The slogan needs at least one "次", and any text after a
     * second "次" is dropped.
     */
    private String fillSlogan(String slogan) {
        String[] arr = slogan.split("次", -1);
        // Counts as 0 when the course or its user summary is missing, so the first session reads
        // as 1.
        int itemCount = courseModel == null ? 0 : courseModel.getUserSummary() == null ? 0 : courseModel.getUserSummary().getTotal_sum();
        if (courseModel != null) {
            return arr[0] + (itemCount + 1) + "次" + arr[1];
        }
        return "";

    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onDurationChanged(int duration) {
        binding.bottomBar.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        binding.bottomBar.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {
        // Starts playing as soon as the holder reports this state, with no tap needed.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mediaPlayer.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; the field is then set to null.
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //退出课程
                showExitDialog();
                break;
            case R.id.iv_course_bottom_reset:
                //重新开始
                mediaPlayer.reset();
                break;
            case R.id.iv_course_bottom_pause:
                //播放、暂停
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.bottomBar.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mediaPlayer.play();
                    binding.bottomBar.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            case R.id.iv_course_bottom_des:
                //课程文字介绍
                CourseDesDialog.newInstance(content).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_five_ready:
                //已经准备好了
                if (resultModel != null) {
                    ToggleToActivity.toTrainReportActivity(this, resultModel);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showTrainResult(TrainResultModel model) {
        resultModel = model;
    }

    @Override
    public void onContinue() {
        mediaPlayer.play();
        binding.bottomBar.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        //退回到第一步
        ToggleToActivity.toTrainFirstStepActivity(this, courseModel.getId());
        finish();
    }

    /**
     * Pauses the audio and switches to the play icon before the dialog opens, so the audio does
     * not keep playing behind it.
     */
    private void showExitDialog() {
        //先停止语音
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.bottomBar.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        finishDialog.show(getSupportFragmentManager(), "dialog");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held key open the dialog only once. Returning true consumes
        // the key, so back does not close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
