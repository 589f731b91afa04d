/*
 * Runs the question step of a training course: it reads the step's template from the
 * TrainCourseModel passed in the intent, fills the slogan, duration, audio and answer texts into
 * two sets of checkboxes, and picks which set to show from the template's muti_answer flag. A
 * MediaPlayerHolder plays the step's audio and reports duration, position and state back through
 * the PlaybackInfoListener callbacks, which drive the bottom seek bar. On the ready view, the set
 * that belongs to the current mode is checked for a selection, written into the model as a JSON
 * object, and the model is handed on with current_position. The back view and the back key pause
 * the audio and open a CourseDialog, whose continue and reset callbacks resume playback or restart
 * the course from its first step.
 */
package com.galraren.www.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityCourseSevenBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.presenter.TrainCoursePresenter;
import com.galraren.www.contract.TrainCourseContract;
import com.galraren.www.ui.community.CourseDesDialog;
import com.galraren.www.ui.community.CourseDialog;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.MediaPlayerHolder;
import com.galraren.www.util.PlaybackInfoListener;
import com.galraren.www.util.TimeUtils;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import org.json.JSONException;

public class TrainSevenStepActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TrainCourseContract.View2, CourseDialog.CourseDialogListener, PlaybackInfoListener, OnViewClickListener {
    /**
     * Index into the model's detail list that selects this step's template. It is read from the
     * tag_current_position extra, defaults to 0, and is passed on unchanged when the step is left.
     * It must be a valid index, since every template lookup goes through it.
     */
    private int current_position;
    /**
     * Built in showTrainCourse before any template field is read, so showExitDialog has a dialog
     * even when a lookup later fails.
     */
    private CourseDialog mCourseDialog;
    /**
     * Created in init and released and nulled in onDestroy; every playback control and callback in
     * this class goes through it.
     */
    private MediaPlayerHolder mMediaPlayerHolder;
    /**
     * Template content text for the description dialog; it stays null if an earlier lookup throws
     * before it is read.
     */
    private String mTrainStepDesc;
    private TrainCourseModel mTrainCourseModel;
    /**
     * Only the exact string "0" selects the single-answer mode in each of the three places that
     * test it.
     */
    private String muti_answer;


    @Override
    protected BasePresenterImpl createPresenter() {
        // buildPresenter is protected and not final, so a subclass can supply another
        // TrainCoursePresenter while the base class still obtains it through createPresenter.
        return buildPresenter();
    }

    protected TrainCoursePresenter buildPresenter() {
        return new TrainCoursePresenter(this, this);
    }


    /**
     * The order of steps matters: the playback listener is set before showTrainCourse loads audio,
     * so any callback raised while loading already has a receiver, and the model and position are
     * read from the intent before showTrainCourse uses them.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((ActivityCourseSevenBinding) binding).bottomInclude.setClickListener(this);
        ((ActivityCourseSevenBinding) binding).setClickHandler(this);

        mMediaPlayerHolder = new MediaPlayerHolder(this);
        mMediaPlayerHolder.setmPlaybackInfoListener(this);
        // If the CourseDetailModel extra is missing this is null, and showTrainCourse then fails
        // at bean.getCover().
        mTrainCourseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        current_position = getIntent().getIntExtra("tag_current_position", 0);

        // Listeners are attached only to the cbQuestion set, after its texts are filled; the
        // cbSecondQuestion boxes get none, so their check images are never swapped by
        // onCheckedChanged.
        showTrainCourse(mTrainCourseModel);
        ((ActivityCourseSevenBinding) binding).cbQuestion1.setOnCheckedChangeListener(this);
        ((ActivityCourseSevenBinding) binding).cbQuestion2.setOnCheckedChangeListener(this);
        ((ActivityCourseSevenBinding) binding).cbQuestion3.setOnCheckedChangeListener(this);
        ((ActivityCourseSevenBinding) binding).cbQuestion4.setOnCheckedChangeListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTrainCourse(TrainCourseModel bean) {
        // The cover comes from bean, but every template field comes from mTrainCourseModel; init
        // passes the same object, so the two agree there.
        GlideUtil.getInstance().loadCircleImage(this, ((ActivityCourseSevenBinding) binding).ivCoverTop, bean.getCover());
        mCourseDialog = new CourseDialog();
        mCourseDialog.setListener(this);
        // All template values are fetched with getString inside one try. If any lookup throws
        // JSONException, the steps after it are skipped and only the trace is printed. For
        // example, a failing muti_answer lookup leaves muti_answer null, skips
        // setAnswerGroupVisibility, and leaves the audio unloaded.
        try {
            ((ActivityCourseSevenBinding) binding).bottomInclude.tvCourseBottomTitle.setText("第5部分: 回答问题");
            ((ActivityCourseSevenBinding) binding).tvSlogan.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("solgan"));
            // Kept in a field because validateAnswers and the submit branch of onClick both test
            // it; left unset (null), it means the multi-answer groups, as in setAnswerGroupVisibility.
            muti_answer = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("muti_answer");
            setAnswerGroupVisibility(muti_answer);
            ((ActivityCourseSevenBinding) binding).bottomInclude.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS(Long.parseLong(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_duration"))));
            // The audio is loaded before the answer texts are set, so a failing answer lookup
            // still leaves playback working.
            mMediaPlayerHolder.loadMedia(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("audio_src"));
            mTrainStepDesc = mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("content");
            ((ActivityCourseSevenBinding) binding).cbQuestion1.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer1"));
            ((ActivityCourseSevenBinding) binding).cbQuestion2.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer2"));
            ((ActivityCourseSevenBinding) binding).cbQuestion3.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer3"));
            ((ActivityCourseSevenBinding) binding).cbQuestion4.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer4"));
            ((ActivityCourseSevenBinding) binding).cbSecondQuestion1.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer1"));
            ((ActivityCourseSevenBinding) binding).cbSecondQuestion2.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer2"));
            ((ActivityCourseSevenBinding) binding).cbSecondQuestion3.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer3"));
            ((ActivityCourseSevenBinding) binding).cbSecondQuestion4.setText(mTrainCourseModel.getDetailList().get(current_position).getTemplate_content().getString("qa_answer4"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows exactly one of the two layouts. With "0", singleAnswerGroup is shown and the four
     * multiAnswerGroup views are hidden. Any other value, such as "1" or null, does the reverse.
     */
    private void setAnswerGroupVisibility(String muti_answer) {
        if ("0".equals(muti_answer)) {
            ((ActivityCourseSevenBinding) binding).singleAnswerGroup.setVisibility(View.VISIBLE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup1.setVisibility(View.GONE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup2.setVisibility(View.GONE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup3.setVisibility(View.GONE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup4.setVisibility(View.GONE);
        } else {
            ((ActivityCourseSevenBinding) binding).singleAnswerGroup.setVisibility(View.GONE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup1.setVisibility(View.VISIBLE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup2.setVisibility(View.VISIBLE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup3.setVisibility(View.VISIBLE);
            ((ActivityCourseSevenBinding) binding).multiAnswerGroup4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The end of the audio does not advance this step; the user moves on only through the ready
     * view or the reset path.
     */
    @Override
    public void onPlaybackCompleted() {

    }

    /**
     * The seek bar's maximum takes the duration in whatever unit the holder reports, so it matches
     * the positions sent to onPositionChanged.
     */
    @Override
    public void onDurationChanged(int duration) {
        ((ActivityCourseSevenBinding) binding).bottomInclude.sbCourseBottomProgress.setMax(duration);
    }

    @Override
    public void onPositionChanged(int position) {
        ((ActivityCourseSevenBinding) binding).bottomInclude.sbCourseBottomProgress.setProgress(position);
    }

    @Override
    public void onStateChanged(int state) {
        // Playback starts without a tap as soon as the holder reports PLAYSTATUS4.
        if (state == MediaPlayerHolder.PLAYSTATUS4) {
            mMediaPlayerHolder.play();
        }
    }

    /**
     * True when at least one of the four cbQuestion boxes is checked; false only when all four are
     * clear.
     */
    private boolean isFirstGroupChecked() {
        return ((ActivityCourseSevenBinding) binding).cbQuestion1.isChecked() || ((ActivityCourseSevenBinding) binding).cbQuestion2.isChecked() || ((ActivityCourseSevenBinding) binding).cbQuestion3.isChecked() || ((ActivityCourseSevenBinding) binding).cbQuestion4.isChecked();
    }

    /**
     * Same test over the cbSecondQuestion boxes, which serve the "0" mode in validateAnswers and
     * onClick.
     */
    private boolean isSecondGroupChecked() {
        return ((ActivityCourseSevenBinding) binding).cbSecondQuestion1.isChecked() || ((ActivityCourseSevenBinding) binding).cbSecondQuestion2.isChecked() || ((ActivityCourseSevenBinding) binding).cbSecondQuestion3.isChecked() || ((ActivityCourseSevenBinding) binding).cbSecondQuestion4.isChecked();
    }

    /**
     * Builds a new fastjson object, not the org.json type the template is read from. It holds the
     * step id plus one qa_answerN entry for each checked box, and each value is that box's text,
     * which is the template's qa_answerN string. Unchecked boxes add no key: with boxes 1 and 3
     * checked, the result has only id, qa_answer1 and qa_answer3.
     */
    private void saveFirstAnswers() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", mTrainCourseModel.getDetailList().get(current_position).getId());
        if (((ActivityCourseSevenBinding) binding).cbQuestion1.isChecked()) {
            jsonObject.put("qa_answer1", ((ActivityCourseSevenBinding) binding).cbQuestion1.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbQuestion2.isChecked()) {
            jsonObject.put("qa_answer2", ((ActivityCourseSevenBinding) binding).cbQuestion2.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbQuestion3.isChecked()) {
            jsonObject.put("qa_answer3", ((ActivityCourseSevenBinding) binding).cbQuestion3.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbQuestion4.isChecked()) {
            jsonObject.put("qa_answer4", ((ActivityCourseSevenBinding) binding).cbQuestion4.getText().toString());
        }
        // Stored on the model through setJsonData, so the answers go with the model when it is
        // handed to the next step.
        mTrainCourseModel.setJsonData(jsonObject);
    }

    /**
     * Same shape as saveFirstAnswers but reads the cbSecondQuestion boxes. The keys stay
     * qa_answer1 to qa_answer4, so the saved object has one format in either mode.
     */
    private void saveSecondAnswers() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", mTrainCourseModel.getDetailList().get(current_position).getId());
        if (((ActivityCourseSevenBinding) binding).cbSecondQuestion1.isChecked()) {
            jsonObject.put("qa_answer1", ((ActivityCourseSevenBinding) binding).cbSecondQuestion1.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbSecondQuestion2.isChecked()) {
            jsonObject.put("qa_answer2", ((ActivityCourseSevenBinding) binding).cbSecondQuestion2.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbSecondQuestion3.isChecked()) {
            jsonObject.put("qa_answer3", ((ActivityCourseSevenBinding) binding).cbSecondQuestion3.getText().toString());
        }
        if (((ActivityCourseSevenBinding) binding).cbSecondQuestion4.isChecked()) {
            jsonObject.put("qa_answer4", ((ActivityCourseSevenBinding) binding).cbSecondQuestion4.getText().toString());
        }
        mTrainCourseModel.setJsonData(jsonObject);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is released after super.onDestroy and then nulled; any call through it after
        // this point would throw NullPointerException.
        mMediaPlayerHolder.release();
        mMediaPlayerHolder = null;
    }

    @Override
    public void onClick(View view) {
        // One handler serves both the page binding (setClickHandler) and the bottom-bar include
        // (setClickListener), so ids from both layouts are switched on here.
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;

            case R.id.iv_course_bottom_reset:
                mMediaPlayerHolder.reset();
                break;

            case R.id.iv_course_bottom_pause: {
                // The icon shows the action the next tap will take: after pausing it shows
                // course_bottom_play, and after resuming it shows course_bottom_pause.
                if (mMediaPlayerHolder.isPlaying()) {
                    mMediaPlayerHolder.pause();
                    ((ActivityCourseSevenBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
                } else {
                    mMediaPlayerHolder.play();
                    ((ActivityCourseSevenBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
                }
                break;
            }

            case R.id.iv_course_bottom_des:
                // Shows the template content text; if that lookup never ran or failed, the dialog
                // receives null.
                CourseDesDialog dialog = CourseDesDialog.newInstance(mTrainStepDesc);
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_five_ready:
                // Nothing happens when there is no model or when validation fails; in the second
                // case validateAnswers has already shown a toast.
                if (mTrainCourseModel != null && validateAnswers()) {
                    // This test must match validateAnswers and setAnswerGroupVisibility: "0" saves
                    // the cbSecondQuestion set, and any other value, including null, saves the
                    // cbQuestion set.
                    if ("0".equals(muti_answer)) {
                        //单选题
                        saveSecondAnswers();
                    } else {
                        //多选题
                        saveFirstAnswers();
                    }
                    // The answers are saved into the model before it is handed on with the same
                    // current_position, and finish then removes this step from the back stack.
                    ToggleToActivity.toTrainWhichStepActivity(this, mTrainCourseModel, current_position);
                    finish();
                }
                break;
        }
    }

    /**
     * Returns false and shows a toast when the set for the current mode has nothing checked. With
     * muti_answer "0", three checked cbQuestion boxes still fail if no cbSecondQuestion box is
     * checked.
     */
    private boolean validateAnswers() {
        if ("0".equals(muti_answer)) {
            //单选
            if (!isSecondGroupChecked()) {
                ToastUtils.showShort("请选择一个选项");
                return false;
            }
        } else {//多选
            if (!isFirstGroupChecked()) {
                ToastUtils.showShort("请至少选择一个选项");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Swaps the matching ivCheck image between curse_rb_checked and curse_rb_uncheck. Ids
        // other than cb_question1 to cb_question4 match no case in either switch and change
        // nothing.
        if (isChecked) {
            switch (compoundButton.getId()) {
                case R.id.cb_question1:
                    ((ActivityCourseSevenBinding) binding).ivCheck1.setImageResource(R.mipmap.curse_rb_checked);
                    break;
                case R.id.cb_question2:
                    ((ActivityCourseSevenBinding) binding).ivCheck2.setImageResource(R.mipmap.curse_rb_checked);
                    break;
                case R.id.cb_question3:
                    ((ActivityCourseSevenBinding) binding).ivCheck3.setImageResource(R.mipmap.curse_rb_checked);
                    break;

                case R.id.cb_question4:
                    ((ActivityCourseSevenBinding) binding).ivCheck4.setImageResource(R.mipmap.curse_rb_checked);
                    break;
            }
        } else {
            switch (compoundButton.getId()) {
                case R.id.cb_question1:
                    ((ActivityCourseSevenBinding) binding).ivCheck1.setImageResource(R.mipmap.curse_rb_uncheck);
                    break;
                case R.id.cb_question2:
                    ((ActivityCourseSevenBinding) binding).ivCheck2.setImageResource(R.mipmap.curse_rb_uncheck);
                    break;
                case R.id.cb_question3:
                    ((ActivityCourseSevenBinding) binding).ivCheck3.setImageResource(R.mipmap.curse_rb_uncheck);
                    break;

                case R.id.cb_question4:
                    ((ActivityCourseSevenBinding) binding).ivCheck4.setImageResource(R.mipmap.curse_rb_uncheck);
                    break;
            }

        }
    }

    @Override
    public void onContinue() {
        // CourseDialog calls this to resume the audio that showExitDialog paused, and the pause
        // icon is set to match.
        mMediaPlayerHolder.play();
        ((ActivityCourseSevenBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Restarts from the first step using the course model's own id rather than the detail
        // entry's, then closes this step.
        ToggleToActivity.toTrainFirstStepActivity(this, mTrainCourseModel.getId());
        finish();
    }

    private void showExitDialog() {
        // The audio is paused and the play icon set before the dialog appears, so playback resumes
        // only through onContinue or the pause view.
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
            ((ActivityCourseSevenBinding) binding).bottomInclude.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }
        mCourseDialog.show(getSupportFragmentManager(), "dialog");
        if (mMediaPlayerHolder.isPlaying()) {
            mMediaPlayerHolder.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is consumed. Repeated events from a held key, and all other
        // keys, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_seven;
    }

}
