/*
 * Plays the preparation step of a course: it shows the cover, slogan, notice and duration from the
 * step template in the intent's TrainCourseModel, and loads the step audio into a
 * MediaPlayerHolder. The course moves on by itself when the holder reports that playback has
 * completed, or earlier through the tv_next view, which only some users see. Both paths hand the
 * model and current_position to ToggleToActivity and finish this activity. Progress callbacks
 * drive the bottom seek bar, and back presses pause the audio behind a CourseDialog whose
 * callbacks resume playback or restart the course.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.CourseBindingBase;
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

public class TrainThreeStepActivity extends BaseActivity implements TrainCourseContract.View2, CourseDialog.CourseDialogListener, PlaybackInfoListener, OnViewClickListener {
    private CourseDialog mCourseDialog;
    private MediaPlayerHolder mMediaPlayerHolder;
    private String mTrainStepDesc;
    private TrainCourseModel mTrainCourseModel;
    /**
     * Index into the model's detail list for this step's template; it defaults to 0 and is passed
     * on unchanged when the step ends.
     */
    private int current_position;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    protected TrainCoursePresenter buildPresenter() {
        return new TrainCoursePresenter(this, this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        //设置屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((CourseBindingBase) binding).bottomInclude.setClickListener(this);
        ((CourseBindingBase) binding).setClickHandler(this);

        // The listener is attached before showTrainCourse loads the audio, so the completion
        // callback that advances the course is already in place.
        mMediaPlayerHolder = new MediaPlayerHolder(this);
        mMediaPlayerHolder.setmPlaybackInfoListener(this);
        mTrainCourseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        current_position = getIntent().getIntExtra("tag_current_position", 0);
        showTrainCourse(mTrainCourseModel);
    }

    @Override
    public void showTrainCourse(TrainCourseModel bean) {
        // The dialog is created before any template field is read, so the exit path works even if
        // a lookup throws.
        mCourseDialog = new CourseDialog();
        mCourseDialog.setListener(this);
        GlideUtil.getInstance().loadCircleImage(this, ((CourseBindingBase) binding).ivPlayIcon, bean.getCover());

        // A throwing lookup skips every later step in this block; for example, a failure on notice
        // leaves the audio unloaded and mTrainStepDesc null.
        try {
            ((CourseBindingBase) binding).bottomInclude.tvCourseBottomTitle.setText("第3部分: 准备");
            ((CourseBindingBase) binding).tvAudioDesc.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("solgan"));
            ((CourseBindingBase) binding).bottomInclude.tvCourseBottomDuration.setText("时长"+TimeUtils.formatTimeS(Long.parseLong(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_duration"))));
            ((CourseBindingBase) binding).tvCourseDesc.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("notice"));
            mMediaPlayerHolder.loadMedia(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_src"));
            mTrainStepDesc = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("content");
        } catch (JSONException e) {
            // Only the trace is printed; the tvNext check below still runs because it sits outside
            // the try.
            e.printStackTrace();
        }
        // The next-step text shows only for users whose id is below 10.
        if (SaveInfoToSPUtil.getUserInfo().getId() < 10) {
            ((CourseBindingBase) binding).tvNext.setVisibility(View.VISIBLE);
        } else {
            ((CourseBindingBase) binding).tvNext.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDurationChanged(int duration) {
        ((CourseBindingBase) binding).bottomInclude.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        ((CourseBindingBase) binding).bottomInclude.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {
        // Playback starts without a tap as soon as the holder reports PLAYSTATUS4.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mMediaPlayerHolder.play();
        }

    }


    @Override
    public void onPlaybackCompleted() {
        // Unlike the question and scoring steps, the end of the audio advances the course here,
        // through the same call the tv_next view makes.
        if (mTrainCourseModel != null) {
            ToggleToActivity.toTrainWhichStepActivity(this, mTrainCourseModel, current_position);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy and then nulled; any later call through the holder would
        // throw.
        mMediaPlayerHolder.release();
        mMediaPlayerHolder = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;

            case R.id.iv_course_bottom_reset:
                mMediaPlayerHolder.reset();
                break;

            case R.id.iv_course_bottom_pause: {
                // The icon names the next action: course_bottom_play after pausing,
                // course_bottom_pause after resuming.
                if (mMediaPlayerHolder.isPlaying()) {
                    mMediaPlayerHolder.pause();
                    ((CourseBindingBase) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mMediaPlayerHolder.play();
                    ((CourseBindingBase) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            }

            case R.id.iv_course_bottom_des:
                CourseDesDialog dialog = CourseDesDialog.newInstance(mTrainStepDesc);
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            // This lets the user skip ahead before the audio finishes; the view is shown only when
            // tvNext was made visible in showTrainCourse.
            case R.id.tv_next:
                if (mTrainCourseModel != null) {
                    ToggleToActivity.toTrainWhichStepActivity(this, mTrainCourseModel, current_position);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onContinue() {
        mMediaPlayerHolder.play();
        ((CourseBindingBase) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Restarts from the first step using the course model's id, and closes this step.
        ToggleToActivity.toTrainFirstStepActivity(this, mTrainCourseModel.getId());
        finish();
    }

    private void showExitDialog() {
        // The audio is paused and the play icon set before the dialog shows, so playback resumes
        // through onContinue.
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
            ((CourseBindingBase) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        mCourseDialog.show(getSupportFragmentManager(), "dialog");
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed to open the dialog; held-key repeats and other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_three;
    }

}
