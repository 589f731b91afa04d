/*
 * Runs the after-training scoring step: it reads the step's template from the intent's
 * TrainCourseModel, loads its audio into a MediaPlayerHolder, and sets up an AbilityMap2View radar
 * chart from the model's first-score map. The four ability names come from the template's
 * score_qa1 to score_qa4 fields, and each starting value is the matching first score plus one. On
 * the ready view, the chart's current map is stored as the model's second score and the model is
 * handed on with current_position. The playback callbacks, the exit dialog and the back-key
 * handling work as on the other step pages.
 */
package com.galraren.www.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityCourseSixBinding;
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
import com.galraren.www.widget.AbilityMap2View;
import com.galraren.www.widget.OnViewClickListener;

import org.json.JSONException;

public class TrainSixStepActivity extends BaseActivity implements TrainCourseContract.View2, CourseDialog.CourseDialogListener, PlaybackInfoListener, OnViewClickListener {
    /**
     * Index into the model's detail list for this step's template; it defaults to 0 and is passed
     * on unchanged on submit.
     */
    private int current_position;
    /**
     * Looked up in init before showTrainCourse configures it, and read again on submit through
     * getHashMap.
     */
    private AbilityMap2View abilityMapView;
    private MediaPlayerHolder mMediaPlayerHolder;
    private String mTrainStepDesc;
    private TrainCourseModel mTrainCourseModel;
    /**
     * Created in showTrainCourse before the try, so showExitDialog works even if a template lookup
     * fails.
     */
    private CourseDialog mCourseDialog;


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
        ((ActivityCourseSixBinding) binding).bottomInclude.setClickListener(this);
        ((ActivityCourseSixBinding) binding).setClickHandler(this);

        // The listener is set before showTrainCourse loads the audio, so callbacks raised while
        // loading already reach this activity.
        mMediaPlayerHolder = new MediaPlayerHolder(this);
        mMediaPlayerHolder.setmPlaybackInfoListener(this);
        mTrainCourseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        current_position = getIntent().getIntExtra("tag_current_position", 0);
        // Must be assigned before showTrainCourse, which calls setAbility and the other setters on
        // it.
        abilityMapView = findViewById(R.id.abilityView);
        showTrainCourse(mTrainCourseModel);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTrainCourse(TrainCourseModel bean) {
        GlideUtil.getInstance().loadCircleImage(this, ((ActivityCourseSixBinding) binding).ivCoverTop, bean.getCover());
        mCourseDialog = new CourseDialog();
        mCourseDialog.setListener(this);
        // One try covers all lookups; a throwing getString skips every later step, including the
        // chart setup.
        try {
            ((ActivityCourseSixBinding) binding).bottomInclude.tvCourseBottomTitle.setText("第6部分: 训练后打分");
            ((ActivityCourseSixBinding) binding).tvSlogan.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("solgan"));
            ((ActivityCourseSixBinding) binding).bottomInclude.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS(Long.parseLong(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_duration"))));
            mMediaPlayerHolder.loadMedia(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_src"));
            mTrainStepDesc = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("content");
            int[] scores = new int[]{5, 6, 4, 3};
            String score_qa1 = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("score_qa1");
            String score_qa2 = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("score_qa2");
            String score_qa3 = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("score_qa3");
            String score_qa4 = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("score_qa4");
            // Without a first-score map, this method gives the chart no names, scores, full mark
            // or layer count.
            if (mTrainCourseModel.getFirstScore() != null) {
                // The indices are filled in a rotated order so that scores[i] matches
                // abilityNames[i]: index 0 is score_qa2, 1 is score_qa3, 2 is score_qa4 and 3 is
                // score_qa1. Each value is the map's entry for that name plus one; for example, a
                // stored 4 for the score_qa2 name gives scores[0] = 5.
                scores[1] = mTrainCourseModel.getFirstScore().get(score_qa3) + 1;
                scores[2] = mTrainCourseModel.getFirstScore().get(score_qa4) + 1;
                scores[3] = mTrainCourseModel.getFirstScore().get(score_qa1) + 1;
                scores[0] = mTrainCourseModel.getFirstScore().get(score_qa2) + 1;
                String[] abilityNames = new String[]{score_qa2, score_qa3, score_qa4, score_qa1};

                abilityMapView.setAbility(abilityNames);
                abilityMapView.setAbilityScore(scores);
                //设置各项能力总分
                abilityMapView.setAbilityFullMark(10);
                //设置雷达图最大范围
                abilityMapView.setLayer(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The end of the audio does not advance this step; only the ready view moves the course
     * forward.
     */
    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onDurationChanged(int duration) {
        ((ActivityCourseSixBinding) binding).bottomInclude.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        ((ActivityCourseSixBinding) binding).bottomInclude.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {
        // Playback starts without a tap as soon as the holder reports PLAYSTATUS4.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mMediaPlayerHolder.play();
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
        // The bottom-bar include and the page binding both route their clicks here, so ids from
        // both layouts appear in one switch.
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;

            case R.id.iv_course_bottom_reset:
                mMediaPlayerHolder.reset();
                break;

            case R.id.iv_course_bottom_pause: {
                // The icon always names the next action: course_bottom_play while paused,
                // course_bottom_pause while playing.
                if (mMediaPlayerHolder.isPlaying()) {
                    mMediaPlayerHolder.pause();
                    ((ActivityCourseSixBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mMediaPlayerHolder.play();
                    ((ActivityCourseSixBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            }

            case R.id.iv_course_bottom_des:
                CourseDesDialog dialog = CourseDesDialog.newInstance(mTrainStepDesc);
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_second_ready:
                if (mTrainCourseModel != null) {
                    // Whatever the chart holds when tapped becomes the second score, even if
                    // showTrainCourse skipped the chart setup. The model is then handed on and
                    // this step finishes.
                    mTrainCourseModel.setSecondScore(abilityMapView.getHashMap());
                    ToggleToActivity.toTrainWhichStepActivity(this, mTrainCourseModel, current_position);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onContinue() {
        mMediaPlayerHolder.play();
        ((ActivityCourseSixBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Restarts from the first step using the course model's id, and closes this step.
        ToggleToActivity.toTrainFirstStepActivity(this, mTrainCourseModel.getId());
        finish();
    }

    private void showExitDialog() {
        // Audio is paused and the icon set before the dialog shows, so resuming goes through
        // onContinue.
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
            ((ActivityCourseSixBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        mCourseDialog.show(getSupportFragmentManager(), "dialog");
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event opens the dialog and is consumed; held-key repeats and other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_six;
    }

}
