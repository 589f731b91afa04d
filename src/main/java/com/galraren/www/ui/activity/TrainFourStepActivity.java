/*
 * Plays the audio for one step of a training course and moves on to the next step when the audio
 * ends or tv_next is tapped. init reads the course model and step index from the Intent, and
 * showTrainCourse pulls the slogan, duration, audio source and description from that step's
 * template JSON and loads the audio into the MediaPlayerHolder. The holder calls back through
 * PlaybackInfoListener to drive the seek bar and remaining-time label, and to start playback once
 * it reports PLAYSTATUS4. The back key and back button pause the audio and show a CourseDialog,
 * whose continue resumes playback and whose reset restarts the course at its first step.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityCourseFourBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.presenter.TrainCoursePresenter;
import com.galraren.www.contract.TrainCourseContract;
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

/**
 * 训练第四阶段
 */

public class TrainFourStepActivity extends BaseActivity implements TrainCourseContract.View2, CourseDialog.CourseDialogListener,PlaybackInfoListener, OnViewClickListener {
    private String content;
    private CourseDialog stepDialog;
    private TrainCourseModel course;
    private MediaPlayerHolder mediaPlayer;
    /**
     * Index into the course's detail list that picks which step's template this screen shows; it
     * is passed on unchanged when moving to the next step.
     */
    private int currentPosition;
    /**
     * The total from which elapsed playback seconds are subtracted for the remaining-time label;
     * it stays 0 if the JSON read stops before it is set.
     */
    private int audioDurationSeconds;//课程question的时长，单位是s

    @Override
    protected BasePresenterImpl createPresenter() {
        return createStepPresenter();
    }

    protected TrainCoursePresenter createStepPresenter() {
        return new TrainCoursePresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stops the screen from timing out while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((ActivityCourseFourBinding) binding).courseBottom.setClickListener(this);
        ((ActivityCourseFourBinding) binding).setClickListener(this);
        // The holder must exist and have this listener set before showTrainCourse calls loadMedia,
        // because its callbacks are what start playback.
        mediaPlayer = new MediaPlayerHolder(this);
        mediaPlayer.setmPlaybackInfoListener(this);
        // Both extras must be put under exactly these keys by the launching code; a missing
        // position falls back to step 0.
        course = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        currentPosition=getIntent().getIntExtra("TrainFourStepActivity.tag_current_position",0);
        showTrainCourse(course);
    }

    @Override
    public void showTrainCourse(TrainCourseModel course) {
        stepDialog = new CourseDialog();
        stepDialog.setListener(this);
        GlideUtil.getInstance().loadCircleImage(this, ((ActivityCourseFourBinding) binding).ivCourseCover, course.getCover());
        // The reads run in order inside one try, so a missing key throws JSONException and skips
        // every later assignment. audio_duration must be a decimal count of whole seconds, such as
        // "300", which is both formatted for the label and stored in audioDurationSeconds.
        try {
            ((ActivityCourseFourBinding) binding).courseBottom.tvCourseBottomTitle.setText("第4部分: "+"训练进行中");
            ((ActivityCourseFourBinding) binding).tvSlogan.setText(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("solgan"));
            ((ActivityCourseFourBinding) binding).courseBottom.tvCourseBottomDuration.setText("时长"+ TimeUtils.formatTimeS((Long.parseLong(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("audio_duration")))));
            mediaPlayer.loadMedia(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("audio_src"));
            content=this.course.getDetailList().get(currentPosition).getTemplate_content().getString("content");
            audioDurationSeconds=Integer.parseInt(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("audio_duration"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // tv_next skips straight to the next step and is shown only when the stored user's id is
        // below 10: id 7 shows it and id 12 hides it.
        if(SaveInfoToSPUtil.getUserInfo().getId()<10){
            ((ActivityCourseFourBinding) binding).tvNext.setVisibility(View.VISIBLE);
        }else {
            ((ActivityCourseFourBinding) binding).tvNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        ((ActivityCourseFourBinding) binding).courseBottom.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        // runOnUiThread makes sure the views are changed on the main thread. Elapsed time is whole
        // seconds from integer division; for example, a 300 s total at position 65400 ms gives 300
        // - 65 = 235 s remaining.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ActivityCourseFourBinding) binding).tvRemainingTime.setText("剩余时间:" + TimeUtils.formatTimeS(audioDurationSeconds - position / 1000));
                ((ActivityCourseFourBinding) binding).courseBottom.sbCourseBottomProgress.setProgress(position);
            }
        });

    }

    @Override
    public void onStateChanged(int state) {
        // Once the holder reports PLAYSTATUS4, playback starts here, so loading the media is
        // enough to begin the step.
        if (state == MediaPlayerHolder.PLAYSTATUS4)
            mediaPlayer.play();
    }

    @Override
    public void onPlaybackCompleted() {
        if (course == null) {
            return;
        }
        // Completion takes the same route as tv_next: it goes to the next step with the same
        // course and index, then finishes so this screen leaves the back stack.
        if (course != null) {
            ToggleToActivity.toTrainWhichStepActivity(this,course,currentPosition);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;
            case R.id.iv_course_bottom_reset:
                mediaPlayer.reset();
                break;
            case R.id.iv_course_bottom_pause:
                // Toggles playback and swaps the icon to match, showing the play image while
                // paused and the pause image while playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ((ActivityCourseFourBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mediaPlayer.play();
                    ((ActivityCourseFourBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            case R.id.iv_course_bottom_des:
                // Shows the step's content text, which is still null if the JSON read stopped
                // before content was set.
                CourseDesDialog desDialog = CourseDesDialog.newInstance(content);
                desDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_next:
                if (course != null) {
                    ToggleToActivity.toTrainWhichStepActivity(this,course,currentPosition);
                    finish();
                }
                break;
        }
    }
    @Override
    public void onContinue() {
        mediaPlayer.play();
        ((ActivityCourseFourBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }
    @Override
    public void onReset() {
        // Restarts the whole course from its first step by course id and closes this screen.
        ToggleToActivity.toTrainFirstStepActivity(this,course.getId());
        finish();
    }
    private void showExitDialog() {
        // Audio is paused before the dialog opens; the dialog's continue or reset callback then
        // decides what happens next.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ((ActivityCourseFourBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        stepDialog.show(getSupportFragmentManager(), "dialog");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event opens the exit dialog and is consumed. Repeats from a held
        // key, and all other keys, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_four;
    }
}
