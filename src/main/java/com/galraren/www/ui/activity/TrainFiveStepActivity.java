/*
 * Plays the fifth training step's audio and, once camera and storage permissions are granted,
 * moves on to the camera preview step. The course and step index come from intent extras.
 * showTrainCourse fills the cover, title, slogan and duration from the detail whose template_id is
 * "5" and loads its audio into a MediaPlayerHolder, which reports progress back and starts
 * playback by itself on PLAYSTATUS4. Back, by button or key, pauses the audio and opens the exit
 * dialog, whose continue resumes it and whose reset relaunches the first step.
 */
package com.galraren.www.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.databinding.ActivityCourseFiveBinding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.model.TrainStepModel;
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

/**
 * 训练课程 - 第五步
 */

public class TrainFiveStepActivity extends BaseActivity<TrainCoursePresenter, Object, ActivityCourseFiveBinding>
        implements TrainCourseContract.View2, CourseDialog.CourseDialogListener, PlaybackInfoListener, OnViewClickListener {


    /**
     * Created in showTrainCourse, which init calls, so it exists before any click or back key.
     */
    private CourseDialog dialogFragment;
    /**
     * Created in init before showTrainCourse calls loadMedia on it; released and set to null in
     * onDestroy.
     */
    private MediaPlayerHolder mediaPlayerHolder;
    /**
     * The template "5" content text, shown by the description dialog.
     */
    private String content;
    private TrainCourseModel courseModel;
    /**
     * Step index handed on to the preview step; it defaults to 0 when the extra is missing.
     */
    private int currentPosition;

    /**
     * onRequestPermissionsResult acts only on this code; results for any other code go straight to
     * the base class.
     */
    private final int permissionRequestCode = 124;

    @Override
    protected TrainCoursePresenter createPresenter() {
        return new TrainCoursePresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_five;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //应用运行时，保持屏幕高亮，不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.courseBottom.setClickListener(this);
        binding.setClickListener(this);
        // The holder and its listener are set up before showTrainCourse, which loads media into
        // it.
        mediaPlayerHolder = new MediaPlayerHolder(this);
        mediaPlayerHolder.setmPlaybackInfoListener(this);
        courseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        currentPosition = getIntent().getIntExtra("tag_current_position", 0);
        showTrainCourse(courseModel);
    }

    @Override
    public void showTrainCourse(TrainCourseModel model) {
        dialogFragment = new CourseDialog();
        dialogFragment.setListener(this);
        // The loop walks courseModel's list while the cover comes from model; init passes
        // courseModel itself, so both are the same course.
        for (TrainStepModel courseDetail : courseModel.getDetailList()) {
            // Only details with template_id "5" fill the views; if several match, the last one's
            // values remain.
            if (courseDetail.getTemplate_id().equals("5")) {
                //图片
                GlideUtil.getInstance().loadCircleImage(this, binding.ivCourseFiveCover, model.getCover());

                try {
                    binding.courseBottom.tvCourseBottomTitle.setText("第5部分: 说出来");
                    // getString throws JSONException for an absent key, which skips the remaining
                    // setters for this detail.
                    binding.tvCourseFiveSlogan.setText(courseDetail.getTemplate_content().getString("solgan"));
                    // audio_duration is a string, parsed to a long and formatted by
                    // TimeUtils.formatTimeS for the label.
                    binding.courseBottom.tvCourseBottomDuration.setText("时长" + TimeUtils.formatTimeS(Long.parseLong(courseDetail.getTemplate_content().getString("audio_duration"))));
                    mediaPlayerHolder.loadMedia(courseDetail.getTemplate_content().getString("audio_src"));
                    content = courseDetail.getTemplate_content().getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDurationChanged(int duration) {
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
        // Releases the player after the base teardown and sets the field to null.
        mediaPlayerHolder.release();
        mediaPlayerHolder = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;
            case R.id.iv_course_bottom_reset:
                // Reset is passed to the holder; the play/pause icon keeps its current image.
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
                CourseDesDialog.newInstance(content).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_five_ready:
                // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted. If either is missing,
                // both are requested on API 23 and above; below that the tap does nothing.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermissions(permissions, permissionRequestCode);
                    }
                } else {
                    // With both permissions granted, the preview step opens with the same course
                    // and index, and this screen closes.
                    if (courseModel != null) {
                        ToggleToActivity.toTrainFiveStep2Activity(this, courseModel, currentPosition);
                        finish();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starts true, and any single denied entry turns it false.
        boolean hasAllPermissionGranted = true;
        if (requestCode == permissionRequestCode) {
            // An empty results array, which Android returns when the request is interrupted, leads
            // to neither navigation nor a toast.
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasAllPermissionGranted = false;
                    }
                }
                if (hasAllPermissionGranted) {
                    if (courseModel != null) {
                        ToggleToActivity.toTrainFiveStep2Activity(this, courseModel, currentPosition);
                        finish();
                    }
                } else {
                    ToastUtils.showShort("请打开相机的使用权限");
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onContinue() {
        // Called by the exit dialog; the icon is set to pause to match the resumed audio.
        mediaPlayerHolder.play();
        binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_pause);
    }

    @Override
    public void onReset() {
        // Relaunches the first step for the same course id and finishes this screen.
        ToggleToActivity.toTrainFirstStepActivity(this, courseModel.getId());
        finish();
    }

    /**
     * Pauses the audio and shows the play icon before opening the exit dialog; the second check
     * pauses again if playback is still running after show.
     */
    private void showExitDialog() {
        if (mediaPlayerHolder.isPlaying()) {
            mediaPlayerHolder.pause();
            binding.courseBottom.ivCourseBottomPause.setImageResource(R.mipmap.course_bottom_play);
        }

        dialogFragment.show(getSupportFragmentManager(), "dialog");
        if (mediaPlayerHolder.isPlaying()) {
            mediaPlayerHolder.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press opens the exit dialog and consumes the event; repeats from a held
        // key go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
