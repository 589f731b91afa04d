/*
 * Shows a front-camera preview as the fifth training step, using the course and step index passed
 * as intent extras. init fills the cover, registers this activity as the SurfaceView's callback
 * and starts a Timer that rotates three tip labels. surfaceCreated opens the front camera after a
 * delay, and surfaceDestroyed and onDestroy release it. The ready button moves on to the step
 * screen at the stored index, while back, by button or key, opens the exit dialog, whose reset
 * relaunches the first step.
 */
package com.galraren.www.ui.activity;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.databinding.ActivityCourseFive2Binding;
import com.galraren.www.model.TrainCourseModel;
import com.galraren.www.presenter.TrainCoursePresenter;
import com.galraren.www.contract.TrainCourseContract;
import com.galraren.www.ui.community.CourseDialog;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 训练课程 - 第五步（前置摄像头预览）
 */

public class TrainFiveStep2Activity extends BaseActivity<TrainCoursePresenter, Object, ActivityCourseFive2Binding>
        implements SurfaceHolder.Callback, TrainCourseContract.View2, CourseDialog.CourseDialogListener, OnViewClickListener {

    /**
     * Non-null only between a successful open in surfaceCreated and a release in surfaceDestroyed
     * or onDestroy; both release paths set it to null, so the second one finds nothing to do.
     */
    private Camera camera;

    /**
     * A single Timer thread drives the tip rotation; onDestroy cancels it.
     */
    private Timer timer;
    private TimerTask animationTask;                    //开始动画的任务
    /**
     * Counts timer ticks; its remainders choose which tip label is shown.
     */
    private int tickCount = 0;
    private CourseDialog dialogFragment;

    private TrainCourseModel courseModel;
    /**
     * Step index handed on to the step screen; it defaults to 0 when the extra is missing.
     */
    private int currentPosition;

    @Override
    protected TrainCoursePresenter createPresenter() {
        return new TrainCoursePresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_five2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //应用运行时，保持屏幕高亮，不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.setClickListener(this);

        // A missing extra casts to null, and showTrainCourse then leaves the cover empty.
        courseModel = (TrainCourseModel) getIntent().getSerializableExtra("CourseDetailModel");
        currentPosition = getIntent().getIntExtra("tag_current_position", 0);

        // The intent's model is shown directly; this screen does not load anything through the
        // presenter.
        showTrainCourse(courseModel);
        binding.svCourseFiveCamera.getHolder().addCallback(this);
        // SURFACE_TYPE_PUSH_BUFFERS is ignored on newer Android versions but needed for camera
        // preview surfaces on old ones.
        binding.svCourseFiveCamera.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        dialogFragment = new CourseDialog();
        dialogFragment.setListener(this);

        animationTask = new TimerTask() {
            @Override
            public void run() {
                // Incremented on the Timer thread; the posted runnable reads it when it runs on
                // the UI thread.
                tickCount++;
                // Views may only be changed on the UI thread, so each tick posts its changes
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks 3, 6, 9 show tip 3; other even ticks (2, 4, 8) show tip 2; the
                        // rest (1, 5, 7) show tip 1. Multiples of 6 go to tip 3 because the %3
                        // test comes first.
                        if (tickCount % 3 == 0) {
                            binding.tvCourseFiveTip2.setVisibility(View.GONE);
                            binding.tvCourseFiveTip1.setVisibility(View.GONE);
                            binding.tvCourseFiveTip3.setVisibility(View.VISIBLE);
                            // The scale-in animation is attached to the label that just became
                            // visible.
                            binding.tvCourseFiveTip3.setAnimation(AnimationUtils.loadAnimation(TrainFiveStep2Activity.this, R.anim.dialog_scale_anim_in));
                        } else if (tickCount % 2 == 0) {
                            binding.tvCourseFiveTip1.setVisibility(View.GONE);
                            binding.tvCourseFiveTip3.setVisibility(View.GONE);
                            binding.tvCourseFiveTip2.setVisibility(View.VISIBLE);
                            binding.tvCourseFiveTip2.setAnimation(AnimationUtils.loadAnimation(TrainFiveStep2Activity.this, R.anim.dialog_scale_anim_in));
                        } else {
                            binding.tvCourseFiveTip3.setVisibility(View.GONE);
                            binding.tvCourseFiveTip2.setVisibility(View.GONE);
                            binding.tvCourseFiveTip1.setVisibility(View.VISIBLE);
                            binding.tvCourseFiveTip1.setAnimation(AnimationUtils.loadAnimation(TrainFiveStep2Activity.this, R.anim.dialog_scale_anim_in));
                        }
                    }
                });
            }
        };

        // timer is null here only on the first run of init.
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick comes after 10 s and then one every 6 s, so at 10, 16, 22, 28, 34 and 40
        // s the tips shown are 1, 2, 3, 2, 1, 3.
        timer.schedule(animationTask, 10000, 6000);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // The camera opens 500 ms after the surface exists, unless the surface was destroyed in
        // that gap (surfaceDestroyed has run, or the screen is gone).
        binding.svCourseFiveCamera.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!holder.getSurface().isValid()) {
                    return;
                }
                // Type 1 asks openCamera for the front-facing camera.
                camera = openCamera(1);
                // 没有前置摄像头时不预览
                if (camera == null) {
                    return;
                }
                //通过Camera.Parameters可以对Camera进行选择设置
                Camera.Parameters parameters = camera.getParameters();
                // 开启闪光灯
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                // 竖屏方向
                parameters.set("orientation", "portrait");
                // 照片竖直
                parameters.set("rotation", 90);
                // 预览画面旋转90度
                camera.setDisplayOrientation(90);
                // If attaching the surface fails, the stack trace is printed and startPreview
                // still runs.
                try {
                    camera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                camera.startPreview();
            }
        }, 500);
    }

    /**
     * Scans every camera and keeps the last front index and the last back index found. Type 1
     * opens the front camera, type 2 the back one, and any other type or a missing facing returns
     * null. Example: camera 0 facing back and camera 1 facing front with type 1 opens camera 1.
     * Camera.open throws a RuntimeException if the camera cannot be connected.
     */
    @SuppressLint("NewApi")
    private Camera openCamera(int cameraType) {
        int frontIndex = -1;
        int backIndex = -1;

        int cameraCount = Camera.getNumberOfCameras();
        // One CameraInfo is reused and refilled for each index.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int index = 0; index < cameraCount; index++) {
            Camera.getCameraInfo(index, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontIndex = index;
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backIndex = index;
            }
        }

        if (cameraType == 1 && frontIndex != -1) {
            return Camera.open(frontIndex);
        } else if (cameraType == 2 && backIndex != -1) {
            return Camera.open(backIndex);
        } else {
            return null;
        }
    }

    /**
     * Size and format changes need no handling here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears the callback and stops the preview before release; setting the field to null lets
        // onDestroy skip a second release.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    @Override
    public void showTrainCourse(TrainCourseModel model) {
        // Only the cover is shown, and a null model leaves it empty.
        if (model != null) {
            //图片
            GlideUtil.getInstance().loadCircleImage(this, binding.ivCourseFiveCover, model.getCover());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the camera here as well, in case the surface was not destroyed first.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        // The task and the Timer thread itself are cancelled.
        if (animationTask != null) {
            animationTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                dialogFragment.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_course_five_ready:
                // Hands the course and index on to the step screen and closes this preview;
                // onDestroy then releases the camera and stops the timer.
                ToggleToActivity.toTrainWhichStepActivity(this, courseModel, currentPosition);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * This screen has no audio, so choosing continue in the exit dialog needs no action.
     */
    @Override
    public void onContinue() {
    }

    @Override
    public void onReset() {
        // Relaunches the first step for the same course and finishes this screen.
        ToggleToActivity.toTrainFirstStepActivity(this, courseModel.getId());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press opens the exit dialog and consumes the event; repeats from a held
        // key are passed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialogFragment.show(getSupportFragmentManager(), "dialog");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
