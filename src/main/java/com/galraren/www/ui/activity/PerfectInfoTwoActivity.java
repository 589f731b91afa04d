/*
 * Profile step where the user enters a nickname. init focuses the nickname field and opens the
 * keyboard. The next button trims the input, refuses it if empty, and sends it through
 * PerfectInfoPresenter. showUser saves the returned user and moves on to the gender and birth
 * step. The back key is ignored, and the label callback of the shared contract has nothing to do
 * here.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityPerfectInfoTwoBinding;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.presenter.PerfectInfoPresenter;
import com.galraren.www.contract.TrainLabelContract;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import java.util.List;

public class PerfectInfoTwoActivity extends BaseActivity implements TrainLabelContract.View2, OnViewClickListener {

    @Override
    protected BasePresenterImpl createPresenter() {
        return createPerfectInfoPresenter();
    }

    protected PerfectInfoPresenter createPerfectInfoPresenter(){
        return new PerfectInfoPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityPerfectInfoTwoBinding) binding).setClickListener(this);

        ((ActivityPerfectInfoTwoBinding) binding).etNickname.setFocusable(true);
        ((ActivityPerfectInfoTwoBinding) binding).etNickname.setFocusableInTouchMode(true);
        ((ActivityPerfectInfoTwoBinding) binding).etNickname.requestFocus();
        // The field is made focusable and focused before the keyboard is opened for it.
        KeyboardUtil.openKeyboard(this, ((ActivityPerfectInfoTwoBinding) binding).etNickname);
    }

    /**
     * Back does nothing, so the only way forward is a saved nickname.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_next:
                // The text is trimmed first, so input made only of spaces counts as empty and is
                // refused.
                String nickname = ((ActivityPerfectInfoTwoBinding) binding).etNickname.getText().toString().trim();
                if(TextUtils.isEmpty(nickname)){
                    ToastUtils.showShort("请输入你的昵称");
                    return;
                }

                ((PerfectInfoPresenter) getPresenter()).updateUserName(nickname);

                break;
        }
    }

    @Override
    public void showUser(UserModel user) {
        if(user != null){
            // The user is saved locally before moving to the next step and closing this one.
            SaveInfoToSPUtil.saveUserInfo(user);
            ToggleToActivity.toPerfectInfoOneActivity(this);
            finish();
        }
    }

    /**
     * Part of TrainLabelContract.View2; this step loads no labels.
     */
    @Override
    public void showTrainLabels(List<TrainLabelModel> list) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_perfect_info_two;
    }
}
