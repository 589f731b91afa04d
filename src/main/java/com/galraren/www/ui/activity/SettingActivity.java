/*
 * Shows the signed-in user's settings screen and routes each row tap to its action: editing the
 * profile, picking a new portrait, binding or unbinding WeChat, clearing the cache, checking for
 * an update, opening the about page, or logging out. The user passed in the launching intent fills
 * in the masked phone number and the WeChat nickname. wxBound decides whether the bind row unbinds
 * or starts authorization. WeChat authorization comes back as a WechatEvent on the EventBus, which
 * hands the code to the presenter, and the presenter answers through the View2 callbacks. The
 * cached size string is shared by the cache label, the clear action and its confirmation dialog.
 */
package com.galraren.www.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.databinding.UserCenterBinding;
import com.galraren.www.model.ConfigData;
import com.galraren.www.model.UserModel;
import com.galraren.www.model.WxInfoModel;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.model.event.UpdatePortraitEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.model.event.WechatEvent;
import com.galraren.www.presenter.WxBindPresenter;
import com.galraren.www.contract.UserActionContract;
import com.galraren.www.util.CacheCleanManager;
import com.galraren.www.util.GlideEngine;
import com.galraren.www.util.JsonUtil;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;
import com.galraren.www.widget.dialog.DialogBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<WxBindPresenter, SettingActivity, UserCenterBinding>
        implements UserActionContract.View2, OnViewClickListener {
    private IWXAPI wxApi;
    private UserModel userModel;
    /**
     * Set from whether the user's wx_userinfo is non-empty, then set false by showLoading after an
     * unbind and true by hideLoading after a bind; onClick reads it to choose between the unbind
     * dialog and a new authorization request.
     */
    private boolean wxBound;
    /**
     * Last computed cache size text; an empty value or "0K" means there is nothing to clear, and
     * onClearCacheConfirm blanks it once the user confirms.
     */
    private String cacheSize;
    /**
     * Kept in a field so the dialog's OK handler can dismiss it after it is built.
     */
    private DialogBuilder clearCacheDialog;
    /**
     * Kept in a field so both button handlers can dismiss the dialog they belong to.
     */
    private DialogBuilder unbindWxDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected WxBindPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    protected WxBindPresenter newPresenter() {
        // Builds the presenter with this activity passed in both constructor arguments.
        return new WxBindPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Null when the intent carries nothing under this key; then the phone and WeChat labels
        // keep their layout text and wxBound stays false.
        this.userModel = (UserModel) getIntent().getSerializableExtra("SettingActivity.tag_user_data");
        binding.setHandler(this);
        binding.topTitle.setLeftBackFinish(this);
        binding.topTitle.setTitleContent("设置");
        registerEventListener();
        // The WeChat API is created and registered with the app id here so that sendWxAuth can
        // send a request later.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (userModel != null) {
            maskMobile(userModel.getMobile());
            if (!TextUtils.isEmpty(userModel.getWx_userinfo())) {
                wxBound = true;
                // wx_userinfo holds a JSON string; only its nickname is shown on the bind row.
                WxInfoModel wxInfoModel = JsonUtil.jsonToObj(userModel.getWx_userinfo(), WxInfoModel.class);
                binding.tvWxName.setText(wxInfoModel.getNickname());
            } else {
                wxBound = false;
            }
        }

        updateCacheSize();
        binding.tvCode.setText("当前版本V" + KeyboardUtil.getVersionName(this));
    }

    /**
     * Reads the total cache size and shows it only when it is non-empty and not "0K"; otherwise
     * the cache label keeps the text it already has.
     */
    private void updateCacheSize() {
        cacheSize = CacheCleanManager.getTotalCacheSize(this);
        if (!TextUtils.isEmpty(cacheSize) && !cacheSize.equals("0K")) {
            binding.tvCacheCount.setText(cacheSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_update_user_info:
                if (userModel != null) {
                    ToggleToActivity.toUpdateUserInfoActivity(SettingActivity.this, userModel);
                }
                break;
            case R.id.rl_update_portrait:
                //更改头像 Portrait
                openPictureSelector();
                break;
            case R.id.rl_bind_wx:
                if (wxBound) {
                    // The prompt reuses the nickname currently shown on the bind row, trimmed.
                    String content = "解除绑定后将无法使用 " + binding.tvWxName.getText().toString().trim() + " 微信登录";
                    showUnbindWxDialog("是否解除微信绑定？", content);
                } else {
                    sendWxAuth();
                }
                break;
            case R.id.rl_clear_cache:
                //清理缓存
                clearCache();
                break;
            case R.id.rl_update:
                //更新 App
                checkUpdate();
                break;
            case R.id.rl_about_app:
                //关于app
                ConfigData configData = SaveInfoToSPUtil.getConfigInfo();
                if (configData != null) {
                    ToggleToActivity.toCommonWebviewActivity(this, SaveInfoToSPUtil.getConfigInfo().getHelp_about(), "");
                }
                break;
            case R.id.tv_quit:
                //退出登录
                getPresenter().logout();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the WeChat app for user-info authorization; the resulting code is handled by
     * onEventCode when it is posted as a WechatEvent.
     */
    private void sendWxAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    /**
     * Opens the login-way picker and posts FinishPageEvent for the other subscribed pages. It then
     * clears the stored user info and token before closing this screen.
     */
    private void logout() {
        ToggleToActivity.toSelectLoginWayActivity(this);
        EventBus.getDefault().post(new FinishPageEvent());
        //清空保存的个人信息
        SaveInfoToSPUtil.saveUserInfo(null);
        SaveInfoToSPUtil.saveUserToken(null);
        finish();
    }

    /**
     * Relies on the size computed by updateCacheSize; for example, with cacheSize "2.5M" it clears
     * all the cache and shows "已清理缓存2.5M". Once the dialog is confirmed, cacheSize is blank, so a
     * second tap only shows the no-cache toast.
     */
    private void clearCache() {
        if (TextUtils.isEmpty(cacheSize) || cacheSize.equals("0K")) {
            ToastUtils.showShort("暂无缓存");
            return;
        }
        CacheCleanManager.clearAllCache(this);
        showClearCacheDialog("清除缓存成功", "已清理缓存" + cacheSize);
    }

    private void showClearCacheDialog(String title, String content) {
        clearCacheDialog = DialogBuilder.Builder.create(this)
                .setContentView(R.layout.dialog_common_type_two)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::onClearCacheConfirm)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onClearDialogKey(dialog, keyCode, event))
                .build();
        clearCacheDialog.show();
    }


    /**
     * Blanks both the label and cacheSize so that the screen and the next clearCache call both
     * treat the cache as empty.
     */
    private void onClearCacheConfirm(View v) {
        binding.tvCacheCount.setText("");
        cacheSize = "";
        clearCacheDialog.dismiss();
    }


    /**
     * Returning false leaves every key, back included, to the dialog's default handling, so a
     * cancelable dialog still closes on back.
     */
    private static boolean onClearDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    private void showUnbindWxDialog(String title, String content) {
        unbindWxDialog = DialogBuilder.Builder.create(this)
                .setContentView(R.layout.dialog_common_type_one)
                .setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setOnClickListener(R.id.tv_ok, this::onUnbindConfirm)
                .setOnClickListener(R.id.tv_cancel, this::onUnbindCancel)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnKeyListener((dialog, keyCode, event) -> onUnbindDialogKey(dialog, keyCode, event))
                .build();
        unbindWxDialog.show();
    }

    private static boolean onUnbindDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    /**
     * The dialog closes right after the request is sent; the unbound state is applied later, when
     * showLoading is called.
     */
    private void onUnbindConfirm(View v) {
        getPresenter().cancelBindWx();
        unbindWxDialog.dismiss();
    }

    private void onUnbindCancel(View v) {
        unbindWxDialog.dismiss();
    }

    // 微信解绑后恢复未绑定状态
    @Override
    public void showLoading() {
        wxBound = false;
        binding.tvWxName.setText("绑定微信");
    }

    // 微信绑定后重新获取用户信息
    @Override
    public void hideLoading() {
        // Reloads the user so that showUser can fill in the newly bound nickname.
        wxBound = true;
        getPresenter().loadUserInfo();
    }

    @Override
    public void showUser(UserModel model) {
        // Replaces the held user so that a later profile edit opens with the reloaded data.
        userModel = model;
        WxInfoModel wxInfoModel = JsonUtil.jsonToObj(model.getWx_userinfo(), WxInfoModel.class);
        binding.tvWxName.setText(wxInfoModel.getNickname());
    }


    /**
     * Masks the characters at indexes 3 to 6. For example, "13812345678" becomes "138****5678" and
     * "1234567" becomes "123****". Strings that are empty or at most 6 characters long leave the
     * phone label unchanged.
     */
    private void maskMobile(final String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 6) return;
        final StringBuilder stringBuilder = new StringBuilder();
        char c;
        for (int i = 0; i < mobile.length(); i++) {
            c = mobile.charAt(i);
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(c);
            }
        }
        binding.tvPhone.setText(stringBuilder.toString());
    }

    @Override
    public void showEmpty() {
        logout();
    }

    /**
     * POSTING runs this on whichever thread posted the event, so bindWx is called on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCode(WechatEvent event) {
        getPresenter().bindWx(event.code);
    }

    /**
     * Keeps userModel current after an edit elsewhere, so the next tap on the profile row passes
     * the updated user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfo(UpdateUserInfoEvent event) {
        userModel = event.model;
    }


    /**
     * 打开图选器
     */
    private void openPictureSelector() {
        // Opens the gallery for exactly one image with the camera allowed and a 1:1 crop; the
        // result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(SettingActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(false)
                .compressQuality(100)
                .synOrAsy(true)
                .openClickSound(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(null)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and the screen stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() <= 0)
                        return;
                    // Because cropping is enabled, the cut path is the cropped file. The path is
                    // posted for the screen that shows the portrait, and then this screen closes.
                    String path = selectList.get(0).getCutPath();
                    EventBus.getDefault().post(new UpdatePortraitEvent(path));
                    finish();
                    break;
            }
        }
    }

    /**
     * Returns silently when there is no config or either version code is empty. Otherwise it
     * compares the installed code with the newest one: an installed 5 against a newest 7 starts
     * the update, while an installed 7 shows the already-latest toast.
     */
    private void checkUpdate() {
        ConfigData data = SaveInfoToSPUtil.getConfigInfo();

        if (data == null
                || TextUtils.isEmpty(data.getNewVersionCode())
                || TextUtils.isEmpty(data.getMinVersionCode())) {
            return;
        }
        int versionCode = KeyboardUtil.getVersionCode(this);
        if (versionCode < Integer.parseInt(data.getNewVersionCode())) {
            startVersionUpdate(data);
        } else {
            ToastUtils.showShort("当前版本已经是最新版本");
        }
    }

    private void startVersionUpdate(final ConfigData data) {
        // Download-only mode uses the URL and text from buildUpdateConfig, with no server version
        // request.
        DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(buildUpdateConfig(data));
        int versionCode = KeyboardUtil.getVersionCode(this);
        // Below the minimum code the update is forced; for example, an installed 3 against a
        // minimum 4 attaches checkStoragePermissions as the force-update listener.
        if (versionCode < Integer.parseInt(data.getMinVersionCode()))
            builder.setForceUpdateListener(() -> checkStoragePermissions());
        builder.setShowNotification(true);
        builder.setNotificationBuilder(buildUpdateUiConfig());
        builder.setShowDownloadingDialog(true);
        // A downloading dialog and a notification are shown, but no dialog appears when the
        // download fails.
        builder.setShowDownloadFailDialog(false);
        builder.setOnCancelListener(() -> onUpdateCancelled());
        builder.executeMission(this);
    }

    private static void onUpdateCancelled() {
        ToastUtils.showShort("更新取消");
    }

    private NotificationBuilder buildUpdateUiConfig() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("荷塘")
                .setContentTitle("版本更新")
                .setContentText(this.getString(R.string.custom_content_text));
    }

    private UIData buildUpdateConfig(ConfigData configData) {
        UIData updateConfig = UIData.create();
        updateConfig.setTitle("版本更新");
        // 更新apk地址
        updateConfig.setDownloadUrl(configData.getApkURL());
        updateConfig.setContent(configData.getUpdateDescription());
        return updateConfig;
    }

    /**
     * When both storage permissions are already granted the screen closes. On API 23 and later it
     * otherwise requests them under code 111, which onRequestPermissionsResult matches.
     */
    private void checkStoragePermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    111);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any non-empty result for code 111 runs checkUpdate again, whatever each permission's
        // result was.
        if (requestCode == 111 && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
            }
            checkUpdate();


        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
