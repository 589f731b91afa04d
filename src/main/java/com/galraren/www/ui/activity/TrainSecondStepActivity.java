/*
 * Runs the pre-training scoring step of a course: it plays the step's audio and shows an
 * AbilityMapView holding scores for four items named in the step's template. init reads the course
 * model and step index from the Intent. showTrainCourse then loads the audio into
 * MediaPlayerHolder and sets the map's labels, starting scores, full mark and layers. The holder's
 * callbacks drive the seek bar and start playback at PLAYSTATUS4. Tapping ready stores the map's
 * scores in the course as its first score and moves to the next step, while back opens a
 * CourseDialog to continue or restart the course.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityCourseSecondBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.presenter.TrainCoursePresenter;
import com.galraren.www.contract.TrainCourseContract;
import com.galraren.www.ui.community.CourseDesDialog;
import com.galraren.www.ui.community.CourseDialog;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.MediaPlayerHolder;
import com.galraren.www.util.PlaybackInfoListener;
import com.galraren.www.util.TimeUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.AbilityMapView;
import com.galraren.www.widget.OnViewClickListener;

import org.json.JSONException;

/**
 * 训练第二阶段
 */
public class TrainSecondStepActivity extends BaseActivity implements TrainCourseContract.View2, CourseDialog.CourseDialogListener,PlaybackInfoListener, OnViewClickListener {
    private String content;
    private CourseDialog stepDialog;
    private TrainCourseModel course;
    private MediaPlayerHolder mediaPlayer;
    /**
     * This is looked up only after every template key has been read, and it is read again on ready
     * to collect the scores.
     */
    private AbilityMapView abilityMap;
    private int currentPosition;
    @Override
    protected BasePresenterImpl createPresenter() {
        return createStepPresenter();
    }

    protected TrainCoursePresenter createStepPresenter() {
        return new TrainCoursePresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((ActivityCourseSecondBinding) binding).courseBottom.setClickListener(this);
        ((ActivityCourseSecondBinding) binding).setClickListener(this);
        mediaPlayer = new MediaPlayerHolder(this);
        mediaPlayer.setmPlaybackInfoListener(this);
        // The launching code must use these exact key strings; a missing position defaults to step
        // 0.
        course = (TrainCourseModel) getIntent().getSerializableExtra("TrainSecondStepActivity.CourseDetailModel");
        currentPosition = getIntent().getIntExtra("tag_current_position", 0);
        showTrainCourse(course);
    }

    @Override
    public void showTrainCourse(TrainCourseModel course) {
        GlideUtil.getInstance().loadCircleImage(this, ((ActivityCourseSecondBinding) binding).ivCourseCover, course.getCover());
        stepDialog = new CourseDialog();
        stepDialog.setListener(this);
        // The reads run in order inside one try, so a missing key throws JSONException and skips
        // everything after it, including the map setup. audio_duration must be a decimal string of
        // whole seconds.
        try {
            ((ActivityCourseSecondBinding) binding).courseBottom.tvCourseBottomTitle.setText("第2部分: " + "训练前打分");
            ((ActivityCourseSecondBinding) binding).tvSlogan.setText(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("solgan"));
            ((ActivityCourseSecondBinding) binding).courseBottom.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS((Long.parseLong(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("audio_duration")))));
            mediaPlayer.loadMedia(this.course.getDetailList().get(currentPosition).getTemplate_content().getString("audio_src"));
            content = this.course.getDetailList().get(currentPosition).getTemplate_content().getString("content");
            String scoreQa1 = this.course.getDetailList().get(currentPosition).getTemplate_content().getString("score_qa1");//答题内容
            String scoreQa2 = this.course.getDetailList().get(currentPosition).getTemplate_content().getString("score_qa2");//答题内容
            String scoreQa3 = this.course.getDetailList().get(currentPosition).getTemplate_content().getString("score_qa3");//答题内容
            String scoreQa4 = this.course.getDetailList().get(currentPosition).getTemplate_content().getString("score_qa4");//答题内容
            abilityMap = findViewById(R.id.abilityView);
            // Labels and starting scores pair by index, so score_qa2 starts at 5, score_qa3 at 6,
            // score_qa4 at 4 and score_qa1 at 3. Each is out of a full mark of 10, with the map
            // set to 4 layers.
            String abilityName[] = {scoreQa2, scoreQa3, scoreQa4, scoreQa1};
            abilityMap.setAbility(abilityName);
            int[] scores = {5, 6, 4, 3};
            abilityMap.setAbilityScore(scores);
            abilityMap.setAbilityFullMark(10);
            abilityMap.setLayer(4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDurationChanged(int duration) {
        ((ActivityCourseSecondBinding) binding).courseBottom.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        ((ActivityCourseSecondBinding) binding).courseBottom.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {
        // Playback starts on its own once the holder reports PLAYSTATUS4, so loading the media is
        // enough to begin.
        if (state == MediaPlayerHolder.PLAYSTATUS4)
            mediaPlayer.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is released after the base teardown, and the field is cleared.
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
                    ((ActivityCourseSecondBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mediaPlayer.play();
                    ((ActivityCourseSecondBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            case R.id.iv_course_bottom_des:
                CourseDesDialog desDialog = CourseDesDialog.newInstance(content);
                desDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_second_ready:
                if (course != null) {
                    // The map's current scores are written into the course before it is passed on,
                    // so the next step receives them as the first score.
                    course.setFirstScore(abilityMap.getHashMap());
                    ToggleToActivity.toTrainWhichStepActivity(this, course, currentPosition);
                    finish();
                }
                break;

        }
    }

    private void showExitDialog() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ((ActivityCourseSecondBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        // Audio is paused before the dialog opens; the dialog's continue resumes it and its reset
        // restarts the course from the first step.
        stepDialog.show(getSupportFragmentManager(), "dialog");
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onContinue() {
        mediaPlayer.play();
        ((ActivityCourseSecondBinding) binding).courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Restarts the whole course from its first step by course id and closes this screen.
        ToggleToActivity.toTrainFirstStepActivity(this, course.getId());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event opens the exit dialog and is consumed; repeats and all
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_second;
    }

    /**
     * Left empty, so the end of the audio does not advance this step; the user moves on only by
     * tapping ready.
     */
    @Override
    public void onPlaybackCompleted() {

    }
}
