/*
 * First step of profile completion, where the user picks a gender and a birth date and sends both
 * through PerfectInfoPresenter. The gender rows set the gender code and swap the two icons. The
 * birth row opens a bottom popup, and the chosen date arrives as a SelectBirthEvent that fills
 * birth and its label. Next is refused until a birth is set; on success showUser saves the
 * returned user and opens the next step with a null tag. The back key is ignored.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityPerfectInfoOneBinding;
import com.galraren.www.model.TrainLabelModel;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.SelectBirthEvent;
import com.galraren.www.presenter.PerfectInfoPresenter;
import com.galraren.www.contract.TrainLabelContract;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.BirthdayPickerPopup;
import com.galraren.www.widget.OnViewClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectInfoOneActivity extends BaseActivity implements TrainLabelContract.View2, OnViewClickListener {

    /**
     * gender holds "1" or "2" as set by onClick and starts at the female value "2". birth stays
     * null until a birth event arrives, and while it is null the next button is refused.
     */
    private String gender = "2", birth;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createPerfectInfoPresenter();
    }

    protected PerfectInfoPresenter createPerfectInfoPresenter(){
        return new PerfectInfoPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((ActivityPerfectInfoOneBinding) binding).setClickListener(this);
        // Registration is needed for onEventSelectBirth to receive the date picked in the popup.
        registerEventListener();
    }

    /**
     * Empty on purpose in effect: the back key does nothing, so this step can only be left through
     * the next button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_female:
                // Female is code "2": the female row shows the female/male icon pair, and the male
                // branch below uses the nv/nan pair with code "1".
                gender = "2";
                ((ActivityPerfectInfoOneBinding) binding).ivFemale.setImageResource(R.mipmap.female);
                ((ActivityPerfectInfoOneBinding) binding).ivMale.setImageResource(R.mipmap.male);
                break;
            case R.id.ll_male:
                gender = "1";
                ((ActivityPerfectInfoOneBinding) binding).ivFemale.setImageResource(R.mipmap.nv);
                ((ActivityPerfectInfoOneBinding) binding).ivMale.setImageResource(R.mipmap.nan);
                break;
            case R.id.rl_select_birth:
                showBirthPicker();
                break;
            // A birth is required, and dashes are stripped before sending; for example 1990-05-12
            // is sent as 19900512.
            case R.id.iv_next:
                if(TextUtils.isEmpty(birth)){
                    ToastUtils.showShort("请选择您的生日");
                    break;
                }

                ((PerfectInfoPresenter) getPresenter()).updateSexBirth(gender, birth.replaceAll("-", ""));
                break;
        }
    }

    @Override
    public void showUser(UserModel user) {
        if(user != null){
            SaveInfoToSPUtil.saveUserInfo(user);
            // A null tag opens the next step in its first-time mode, with no back button and the
            // main screen as its target.
            ToggleToActivity.toPerfectInfoThreeActivity(this, null);
            finish();
        }
    }

    @Override
    public void showTrainLabels(List<TrainLabelModel> list) {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_perfect_info_one;
    }

    private void showBirthPicker(){
        BirthdayPickerPopup popup = new BirthdayPickerPopup(this);
        popup.showAtLocation(((ActivityPerfectInfoOneBinding) binding).rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * POSTING delivers on the thread that posted the event, so the label update below needs the
     * event to be posted on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventSelectBirth(SelectBirthEvent event){
        // A null event or an empty birth is ignored, which keeps any date chosen earlier.
        if(event != null && !TextUtils.isEmpty(event.birth)){
            birth = event.birth;
            ((ActivityPerfectInfoOneBinding) binding).tvBirth.setText(event.birth);
        }
    }
}
