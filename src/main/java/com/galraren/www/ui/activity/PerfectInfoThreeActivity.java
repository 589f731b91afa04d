/*
 * Lets the user pick up to three training labels from a two-column grid and saves them through
 * PerfectInfoPresenter. It runs in two modes decided by the intent extra careLabelTag. With no tag
 * it is the last step of profile setup: back is blocked and success opens the main screen. With a
 * tag it edits existing labels: those ids start out selected, a back button is shown, and success
 * posts refresh events before finishing. showTrainLabels fills allLabels, the list the adapter
 * shows, and clicks toggle entries in selectedLabels.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityPerfectInfoThreeBinding;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.UpdateHomeEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.PerfectInfoPresenter;
import com.galraren.www.contract.TrainLabelContract;
import com.galraren.www.ui.adapter.TrainLabelAdapter;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PerfectInfoThreeActivity extends BaseActivity implements TrainLabelContract.View2,
        OnViewClickListener {

    /**
     * Comma-separated label ids from the intent. A null or empty value means first-time setup, and
     * any other value means editing.
     */
    private String careLabelTag;

    /**
     * allLabels is the same list the adapter displays, so an adapter position indexes it directly.
     * selectedLabels holds the chosen entries, and clicks keep it at no more than three.
     */
    private List<TrainLabelModel> allLabels = new ArrayList<>();
    private List<TrainLabelModel> selectedLabels = new ArrayList<>();
    private TrainLabelAdapter labelAdapter;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createPerfectInfoPresenter();
    }

    protected PerfectInfoPresenter createPerfectInfoPresenter(){
        return new PerfectInfoPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        careLabelTag = getIntent().getStringExtra("PerfectInfoThreeActivity.tag_care_label");
        ((ActivityPerfectInfoThreeBinding) binding).setClickListener(this);

        // Two labels per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        ((ActivityPerfectInfoThreeBinding) binding).rvLabels.setLayoutManager(layoutManager);

        labelAdapter = new TrainLabelAdapter(R.layout.adapter_train_label);
        ((ActivityPerfectInfoThreeBinding) binding).rvLabels.setAdapter(labelAdapter);
        labelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A selected label is deselected and removed from the chosen list. An unselected
                // label is added only while fewer than three are chosen; otherwise a toast is
                // shown and nothing changes.
                if(allLabels.get(position).isSelect()){
                    allLabels.get(position).setSelect(false);
                    selectedLabels.remove(allLabels.get(position));
                }else{
                    if(selectedLabels.size() < 3){
                        allLabels.get(position).setSelect(true);
                        selectedLabels.add(allLabels.get(position));
                    }else{
                        ToastUtils.showShort("最多只能选择3个标签");
                    }
                }
                // The row is redrawn in every case, even when the limit blocked the change.
                labelAdapter.notifyItemChanged(position);
            }
        });

        // Only edit mode gets a visible back button; it goes through onBackPressed, which allows
        // leaving in this mode.
        if (!TextUtils.isEmpty(careLabelTag)){
            ((ActivityPerfectInfoThreeBinding) binding).ivBack.setVisibility(View.VISIBLE);
            ((ActivityPerfectInfoThreeBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        ((PerfectInfoPresenter) getPresenter()).loadTrainLabels();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_next:
                // At least one label must be chosen before saving.
                if(selectedLabels == null || selectedLabels.size() == 0){
                    ToastUtils.showShort("请选择感兴趣的标签");
                    break;
                }

                // Ids are joined with a trailing comma that is then cut off; for example ids 3 and
                // 7 build "3,7," and send "3,7". The order follows the order of selection.
                String labels = "";
                for (TrainLabelModel model : selectedLabels){
                    labels += model.getId() + ",";
                }

                ((PerfectInfoPresenter) getPresenter()).updateUserLabel(labels.substring(0, labels.length() - 1));

                break;
        }
    }

    @Override
    public void showUser(UserModel user) {
        if(user != null){
            SaveInfoToSPUtil.saveUserInfo(user);
            // First-time setup continues to the main screen, while edit mode tells other screens
            // to refresh the user info and home content.
            if(TextUtils.isEmpty(careLabelTag)) {
                ToggleToActivity.toMainActivity(this);//去首页
            }else{
                EventBus.getDefault().post(new UpdateUserInfoEvent(null));
                EventBus.getDefault().post(new UpdateHomeEvent(null));
            }
            finish();
        }
    }

    @Override
    public void showTrainLabels(List<TrainLabelModel> labels) {
        if(labels != null && labels.size() > 0){
            if (!TextUtils.isEmpty(careLabelTag)){
                // Each tag id is compared with each label's id using equals, and every match
                // starts out selected and is added to the chosen list.
                String[] careLabels = careLabelTag.split(",");
                for ( int i = 0; i < careLabels.length; i++ ) {
                    for (int j = 0; j < labels.size(); j++ ){
                        if (careLabels[i].equals(labels.get(j).getId())){
                            labels.get(j).setSelect(true);
                            selectedLabels.add(labels.get(j));
                        }
                    }
                }
            }

            // The field now points to the list the adapter shows, so click positions line up with
            // it.
            allLabels = labels;
            labelAdapter.setNewData(labels);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_perfect_info_three;
    }

    @Override
    public void onBackPressed() {
        // During first-time setup the back key is ignored.
        if (TextUtils.isEmpty(careLabelTag)){
            return;
        }
        super.onBackPressed();
    }
}
