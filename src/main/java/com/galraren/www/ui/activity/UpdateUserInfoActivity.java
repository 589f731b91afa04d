/*
 * Shows and edits the signed-in user's nickname, birth date and gender. The user model arrives as
 * an intent extra and fills the three labels. Taps on the name, birth and sex rows open a name
 * dialog, a birthday popup or a sex dialog, and each change goes to UserInfoPresenter. A picked
 * birth date comes back as a SelectBirthEvent. gender and birthDate are always sent together, so
 * changing one resends the other's current value. The presenter's showUser refreshes the labels
 * and stores the model. Leaving the page posts the latest model as an UpdateUserInfoEvent.
 */
package com.galraren.www.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.UserInfoContract;
import com.galraren.www.databinding.SettingsBinding;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.event.SelectBirthEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.UserInfoPresenter;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.widget.BirthdayPickerPopup;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.dialog.DialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateUserInfoActivity extends BaseActivity implements UserInfoContract.View2,
        OnViewClickListener {
    /**
     * Latest known profile; replaced by showUser and posted on back, and may be null if the extra
     * was absent and no reply arrived.
     */
    private UserModel userModel;
    private DialogBuilder sexDialog;
    private DialogBuilder nameDialog;
    /**
     * Uses 0 for unset, 1 for male and 2 for female, matching the labels below.
     */
    private int gender = 0;
    private String nickName;
    /**
     * Held as yyyy-MM-dd once known, otherwise null, and passed as-is with every gender update.
     */
    private String birthDate;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    protected UserInfoPresenter newPresenter(){
        return new UserInfoPresenter(this,this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers this activity for events so onEventSelectBirth can receive the popup's
        // selection.
        registerEventListener();
        // With no extra this is null, and the fields keep their defaults: gender 0, nickName and
        // birthDate null.
        userModel = (UserModel) getIntent().getSerializableExtra("UpdateUserInfoActivity.tag_user_data");
        ((SettingsBinding) binding).setHandler(this);
        ((SettingsBinding) binding).topTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((SettingsBinding) binding).topTitle.setTitleContent("修改个人资料");
        if (userModel != null) {
            nickName = userModel.getNick_name();
            ((SettingsBinding) binding).tvTwo.setText(userModel.getNick_name());
            // birth is a yyyyMMdd number, 0 when unset. For 19900515, insert(4) gives 1990-0515
            // and insert(7), counting the first dash, gives 1990-05-15.
            if (userModel.getBirth() != null && userModel.getBirth() != 0) {
                StringBuffer dateBuffer = new StringBuffer(userModel.getBirth() + "");
                dateBuffer.insert(4, "-");
                dateBuffer.insert(7, "-");
                ((SettingsBinding) binding).tvOne.setText(dateBuffer.toString());
                birthDate = dateBuffer.toString();
            }
            if (userModel.getGender() != null) {
                gender = userModel.getGender();
                // Values other than 1 or 2 leave the label as the layout defines it.
                switch (userModel.getGender()) {
                    case 1:
                        ((SettingsBinding) binding).tvUpdate.setText("男");
                        break;
                    case 2:
                        ((SettingsBinding) binding).tvUpdate.setText("女");
                        break;
                    default:break;
                }
            }
        }
     }

    @Override
    public int initContentView() {
        return R.layout.activity_update_user_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_update_name:
                showNameDialog();
                break;
            case R.id.rl_update_birth:
                showBirthPicker();
                break;
            case R.id.rl_update_sex:
                showSexDialog();
                break;
            default:
                break;
        }
    }

    /**
     * A new popup is built on each tap and shown at the bottom centre of the root layout.
     */
    private void showBirthPicker(){
        BirthdayPickerPopup birthdayPickerPopup = new BirthdayPickerPopup(this);
        birthdayPickerPopup.showAtLocation(((SettingsBinding) binding).llRoot,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,0,0);
    }

    /**
     * POSTING runs this on the thread that posted the event. An empty date is ignored. Otherwise
     * the label changes at once and the current gender is sent with it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventSelectBirth(SelectBirthEvent selectBirthEvent){
        if (selectBirthEvent!=null){
            if (!TextUtils.isEmpty(selectBirthEvent.birth)){
                birthDate = selectBirthEvent.birth;
                ((SettingsBinding) binding).tvOne.setText(birthDate);
                ((UserInfoPresenter) getPresenter()).updateSexAndBirth(String.valueOf(gender),birthDate);
            }
        }
    }

    private void showSexDialog() {
        // Rebuilt on every tap; sexDialog keeps the latest instance so the select and cancel
        // handlers can dismiss it.
        sexDialog = DialogBuilder.Builder.create(this)
                .setContentView(R.layout.dialog_select_sex)
                .setOnClickListener(R.id.tv_male, v -> selectMale(v))
                .setOnClickListener(R.id.tv_female, v -> selectFemale(v))
                .setOnClickListener(R.id.tv_cancel, v -> cancelSexDialog(v))
                .setGravity(Gravity.BOTTOM)
                .setFullWidth()
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onSexDialogKey(dialog, keyCode, event))
                .build();
        sexDialog.show();
    }

    private void selectMale(View v) {
        // Sent with the current birthDate, which is still null if the user never set one.
        gender = 1;
        ((UserInfoPresenter) getPresenter()).updateSexAndBirth(String.valueOf(gender),birthDate);
        sexDialog.dismiss();
    }

    private void selectFemale(View view) {
        gender = 2;
        ((UserInfoPresenter) getPresenter()).updateSexAndBirth(String.valueOf(gender),birthDate);
        sexDialog.dismiss();
    }

    private void cancelSexDialog(View view) {
        sexDialog.dismiss();
    }

    /**
     * Returning false leaves key handling to the dialog, so with setCancelable(true) Back still
     * closes it.
     */
    private static boolean onSexDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showUser(UserModel user) {
        // A null reply is ignored, leaving the labels and stored data as they were.
        if (user!=null){
            userModel = user;
            // As in init, a birth of 0 or null is unset and not shown.
            if (user.getBirth()!=null && user.getBirth()!=0){
                StringBuffer dateBuffer = new StringBuffer(userModel.getBirth() + "");
                dateBuffer.insert(4, "-");
                dateBuffer.insert(7, "-");
                birthDate = dateBuffer.toString();
                ((SettingsBinding) binding).tvOne.setText(birthDate);
            }
            // A gender never set (null) counts as 0, none chosen.
            gender = user.getGender() == null ? 0 : user.getGender();
            nickName = user.getNick_name();
            ((SettingsBinding) binding).tvTwo.setText(nickName);
            switch (gender) {
                case 1:
                    ((SettingsBinding) binding).tvUpdate.setText("男");
                    break;
                case 2:
                    ((SettingsBinding) binding).tvUpdate.setText("女");
                    break;
                default:break;
            }
            // Stores the fresh model so other screens read the same profile.
            SaveInfoToSPUtil.saveUserInfo(user);
        }
    }

    private void showNameDialog() {
        // A one-element array lets the OK lambda, created before the dialog exists, read the field
        // that is looked up after build().
        final EditText[] editText = {null};
        nameDialog = DialogBuilder.Builder.create(this)
                .setContentView(R.layout.dialog_update_name)
                .setOnClickListener(R.id.tv_ok, v -> submitName(editText, v))
                .setGravity(Gravity.BOTTOM)
                .setFullWidth()
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onNameDialogKey(dialog, keyCode, event))
                .build();
        editText[0] = nameDialog.findView(R.id.et_input_name);
        // Keeps the field's first existing filter and adds the newline filter, so the layout must
        // give the input at least one filter.
        editText[0].setFilters(new InputFilter[]{editText[0].getFilters()[0], newlineFilter});
        nameDialog.show();
    }

    /**
     * Each inserted chunk is returned with every "\n" removed, so a typed Enter or a pasted line
     * break never reaches the nickname.
     */
    InputFilter newlineFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            return source.toString().replace("\n", "");
        }
    };

    private static boolean onNameDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The name is trimmed first, so an all-space entry counts as empty and shows a prompt. The
     * dialog closes either way.
     */
    private void submitName(EditText[] editText, View view) {
        if (editText[0] != null) {
            String newName = editText[0].getText().toString().trim();
            if (!TextUtils.isEmpty(newName)) {
                ((UserInfoPresenter) getPresenter()).updateUserName(newName);
            }else{
              ToastUtils.showShort("请输入昵称");
            }
        }
        nameDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed so listeners get the model as last refreshed by
        // showUser.
        EventBus.getDefault().post(new UpdateUserInfoEvent(userModel));
        super.onBackPressed();
    }
}
