/*
 * Shows the report for a finished training session and lets the user share it or open a suggested
 * course. init reads a TrainResultModel from the Intent and fills the suggested-course list
 * through TrainReportdAdapter. bindReport writes the cover, result image, title, step index and
 * duration, plus up to four entries from each of two score maps, into fixed slots. Sharing sends
 * the study-log id and the typed text through TrainSharePresenter. A layout listener on the scroll
 * view scrolls it when its bottom edge rises sharply.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.TrainReportBinding;
import com.galraren.www.model.ScoreModel;
import com.galraren.www.model.TrainResultModel;
import com.galraren.www.presenter.TrainSharePresenter;
import com.galraren.www.contract.TrainShareContract;
import com.galraren.www.ui.adapter.TrainReportdAdapter;
import com.galraren.www.util.DateUtil;
import com.galraren.www.util.GlideUtil;
import com.galraren.www.util.JsonUtil;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import java.util.LinkedHashMap;

public class TrainReportActivity extends BaseActivity implements OnItemClickListener, TrainShareContract.View2, OnViewClickListener {
    private TrainResultModel result;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createReportPresenter();
    }

    protected TrainSharePresenter createReportPresenter() {
        return new TrainSharePresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((TrainReportBinding) binding).setClickListener(this);
        // A TrainResultModel is stored under the key CourseDetailModel, and the launching code
        // must use that same key.
        result = (TrainResultModel) getIntent().getSerializableExtra("CourseDetailModel");
        TrainReportdAdapter mAdapter = new TrainReportdAdapter(R.layout.item_train_report);
        ((TrainReportBinding) binding).rvSuggestCourse.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((TrainReportBinding) binding).rvSuggestCourse.setLayoutManager(linearLayoutManager);
        // onItemClick indexes result's suggested-course list by the tapped position, so the
        // adapter must hold that same list in the same order.
        mAdapter.setNewData(result.getSuggestCourse());
        mAdapter.setOnItemClickListener(this);
        bindReport(result);
        ((TrainReportBinding) binding).etShareContent.clearFocus();
        ((TrainReportBinding) binding).svReport.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // This fires only when both values are non-zero, which skips the first layout, and
                // the bottom rose by more than 100 px. For example, oldBottom 1800 and bottom 1000
                // give 800 and trigger a scroll, while a 60 px change is ignored.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > 100)) {
                    scrollToBottom(getWindow().getDecorView(), v);
                }
            }
        });
    }

    private void bindReport(TrainResultModel result) {
        GlideUtil.getInstance().loadCircleImage(this, ((TrainReportBinding) binding).ivCourseCover, result.getCourseInfo().getCover());
        GlideUtil.getInstance().loadImage(this, ((TrainReportBinding) binding).ivResultImg, result.getStudyLog().getResult_img(), false);
        ((TrainReportBinding) binding).tvCourseTitle.setText(result.getCourseInfo().getTitle());
        ((TrainReportBinding) binding).tvCurrentIdx.setText(result.getStudyLog().getCurrent_idx() + "");
        // The study log's duration must be a decimal integer string; it is parsed before
        // DateUtil.companyTime2 formats it.
        int duration = Integer.parseInt(result.getStudyLog().getDuration());
        ((TrainReportBinding) binding).tvDuration.setText(DateUtil.companyTime2(duration));
        // The log's content is JSON holding two score maps. LinkedHashMap keeps their insertion
        // order, so the first key fills slot 1, the second fills slot 2, and so on.
        ScoreModel scoreModel = JsonUtil.jsonToObj(result.getStudyLog().getContent(), ScoreModel.class);
        LinkedHashMap<String, String> firstScore = scoreModel.getFirstScore();
        LinkedHashMap<String, String> secondScore = scoreModel.getSecondScore();
        // i counts keys to choose a slot. With five keys, the fifth gives i == 5, matches no case
        // and is not shown. With two keys, slots 3 and 4 keep whatever the layout set.
        int i = 1;
        for (String key : firstScore.keySet()) {
            switch (i++) {
                case 1:
                    ((TrainReportBinding) binding).tvFirstScoreName1.setText(key + ":");
                    ((TrainReportBinding) binding).tvFirstScore1.setText(firstScore.get(key));
                    break;
                case 2:
                    ((TrainReportBinding) binding).tvFirstScoreName2.setText(key + ":");
                    ((TrainReportBinding) binding).tvFirstScore2.setText(firstScore.get(key));
                    break;
                case 3:
                    ((TrainReportBinding) binding).tvFirstScoreName3.setText(key + ":");
                    ((TrainReportBinding) binding).tvFirstScore3.setText(firstScore.get(key));
                    break;
                case 4:
                    ((TrainReportBinding) binding).tvFirstScoreName4.setText(key + ":");
                    ((TrainReportBinding) binding).tvFirstScore4.setText(firstScore.get(key));
                    break;
            }
        }
        // The second map is filled the same way, using its own counter so its slots start again at
        // 1.
        int j = 1;
        for (String key : secondScore.keySet()) {
            switch (j++) {
                case 1:
                    ((TrainReportBinding) binding).tvSecondScoreName1.setText(key + ":");
                    ((TrainReportBinding) binding).tvSecondScore1.setText(secondScore.get(key));
                    break;
                case 2:
                    ((TrainReportBinding) binding).tvSecondScoreName2.setText(key + ":");
                    ((TrainReportBinding) binding).tvSecondScore2.setText(secondScore.get(key));
                    break;
                case 3:
                    ((TrainReportBinding) binding).tvSecondScoreName3.setText(key + ":");
                    ((TrainReportBinding) binding).tvSecondScore3.setText(secondScore.get(key));
                    break;
                case 4:
                    ((TrainReportBinding) binding).tvSecondScoreName4.setText(key + ":");
                    ((TrainReportBinding) binding).tvSecondScore4.setText(secondScore.get(key));
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_train_close:
                finish();
                break;
            case R.id.tv_train_report_share:
                // The text is read before the keyboard is hidden and is sent with the study-log
                // id; an empty field sends an empty string.
                String content = ((TrainReportBinding) binding).etShareContent.getText().toString();
                KeyboardUtil.hideKeyboard(this);
                ((TrainSharePresenter) getPresenter()).shareReport(result.getStudyLog().getId(), content);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_train_report;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Starts the first step of the tapped suggested course by its id, then closes the report.
        ToggleToActivity.toTrainFirstStepActivity(this, result.getSuggestCourse().get(position).getId());
        finish();
    }

    /**
     * new Handler() binds to the calling thread's Looper, which is the main thread when called
     * from the layout listener. Posting runs the scroll after the current layout callback has
     * returned.
     */
    public static void scrollToBottom(final View decorView, final View scroll) {
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                if (scroll == null || decorView == null) {
                    return;
                }
                // The offset is the decor view's height minus the scroll view's height, clamped at
                // 0. For example, 1920 - 1000 scrolls to y 920, while a scroll view taller than
                // the decor view scrolls to 0.
                int offset = decorView.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scroll.scrollTo(0, offset);
            }
        });
    }
}
