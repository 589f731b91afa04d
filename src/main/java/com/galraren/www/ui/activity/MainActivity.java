/*
 * Hosts the app's four bottom tabs and the once-a-day update check. initTabs pairs each tab entry
 * with the fragment at the same index and hands both lists to the tab layout. Other screens drive
 * this one through EventBus: ChangeTabEvent switches tabs, deferred through pendingTab to onStart
 * when fragment state is already saved, and FinishPageEvent closes it. checkUpdate compares
 * today's date with the last saved check date and the stored config's version codes. showUpdate
 * then starts the download dialog, and makes it a forced update when the installed version is
 * below the minimum.
 */
package com.galraren.www.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.TabLayoutBindingBase;
import com.galraren.www.model.ConfigData;
import com.galraren.www.model.event.ChangeTabEvent;
import com.galraren.www.model.event.FinishPageEvent;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.ShellPresenter;
import com.galraren.www.contract.ShellContract;
import com.galraren.www.ui.community.MainCommunityFragment;
import com.galraren.www.ui.community.MineFragment;
import com.galraren.www.ui.community.PlanFragment;
import com.galraren.www.ui.community.TrainFragment;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements ShellContract.View2 {

    /**
     * Tab asked for by ChangeTabEvent while this screen was stopped; -1 when none.
     */
    private int pendingTab = -1;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter, which is protected, so a subclass can return a different
        // ShellPresenter while createPresenter keeps the base return type.
        return newPresenter();
    }

    protected ShellPresenter newPresenter() {
        return new ShellPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is intentionally not saved
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTabs();
    }

    private void initTabs() {
        registerEventListener();

        CustomTabEntity trainTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "训练";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.iconfinder_home_pre;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.iconfinder_home;
            }

        };
        CustomTabEntity planTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "计划";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.iconfinder_calendar_pre;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.iconfinder_calendar;
            }

        };
        CustomTabEntity communityTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "社区";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.iconfinder_message_pre;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.iconfinder_message;
            }

        };
        CustomTabEntity mineTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.iconfinder_user_pre;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.iconfinder_user;
            }

        };

        // This order must match the fragment list below, because the tab at index i shows the
        // fragment at index i. So position 2 is MainCommunityFragment and position 3 is
        // MineFragment, the positions that ChangeTabEvent senders and onTabSelect rely on.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(trainTab);
        tabs.add(planTab);
        tabs.add(communityTab);
        tabs.add(mineTab);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(TrainFragment.newInstance());
        fragments.add(PlanFragment.newInstance());
        fragments.add(MainCommunityFragment.newInstance());
        fragments.add(MineFragment.newInstance());


        ((TabLayoutBindingBase) binding).tabLayout.setTabData(tabs, this, R.id.fl_layout, fragments);
        ((TabLayoutBindingBase) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Only selecting the fourth tab posts an UpdateUserInfoEvent, with a null payload.
                // Tapping it again while it is shown posts nothing, because onTabReselect is
                // empty.
                if (position == 3) {
                    EventBus.getDefault().post(new UpdateUserInfoEvent(null));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        checkUpdate();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventFinishPage(FinishPageEvent event) {
        // With POSTING, this runs on whatever thread posted the FinishPageEvent, so finish() is
        // called from that thread.
        finish();
    }

    /**
     * Delivered on the main thread because it changes the tab view; a position outside 0 to 3 is
     * passed straight to the tab layout unchecked. Posted by another screen while this one is
     * stopped, the switch waits for onStart, since the fragment manager refuses commits until then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeTab(ChangeTabEvent event) {
        if (event != null) {
            if (getSupportFragmentManager().isStateSaved()) {
                pendingTab = event.position;
                return;
            }
            ((TabLayoutBindingBase) binding).tabLayout.setCurrentTab(event.position);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored tab is applied once and then reset to -1, so a later start does not switch
        // tabs again.
        if (pendingTab >= 0) {
            ((TabLayoutBindingBase) binding).tabLayout.setCurrentTab(pendingTab);
            pendingTab = -1;
        }
    }

    private void checkUpdate() {
        // Only the calendar day is kept, so two calls on the same day give equal strings, and a
        // value saved earlier that day makes the check below fail.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());
        ConfigData configData = SaveInfoToSPUtil.getConfigInfo();
        // Every test must hold: today differs from the saved date, a config is stored, both
        // version codes are non-empty, and the installed code is below the new one. Example:
        // installed 12 with new code "14" passes, while installed 14 does not. A non-numeric new
        // code makes Integer.parseInt throw NumberFormatException.
        if (!date.equals(SaveInfoToSPUtil.getUpdate())//每天检查一次是否需要更新
                && configData != null && !TextUtils.isEmpty(configData.getNewVersionCode())
                && !TextUtils.isEmpty(configData.getMinVersionCode())
                && KeyboardUtil.getVersionCode(this) < Integer.parseInt(configData.getNewVersionCode())) {//有更新的才检测
            showUpdate(configData, date);
        }
    }

    private void showUpdate(ConfigData configData, String date) {
        DownloadBuilder updateBuilder = AllenVersionChecker.getInstance().downloadOnly(buildUpdateParams(configData));
        // Saving today's date before the dialog opens means a normal update is offered at most
        // once a day, even if the user cancels it.
        SaveInfoToSPUtil.saveUpdate(date);
        // Below the minimum, the update is forced: the force listener asks for storage permission.
        // The saved date is replaced with an empty value that no formatted date equals, so the
        // next checkUpdate call passes its date test again. Example: installed 12, minimum "13",
        // new "14" takes this branch; installed 13 does not.
        if (KeyboardUtil.getVersionCode(this) < Integer.parseInt(configData.getMinVersionCode())) {
            updateBuilder.setForceUpdateListener(this::checkStoragePermission);
            SaveInfoToSPUtil.saveUpdate("");
        }
        updateBuilder.setShowNotification(true);
        updateBuilder.setNotificationBuilder(buildUpdateDialog());
        updateBuilder.setShowDownloadingDialog(true);
        // A failed download shows no dialog, and cancelling shows a short toast through
        // showUpdateCancelled.
        updateBuilder.setShowDownloadFailDialog(false);
        updateBuilder.setOnCancelListener(MainActivity::showUpdateCancelled);
        updateBuilder.executeMission(this);
    }

    private static void showUpdateCancelled() {
        ToastUtils.showShort("更新取消");
    }

    /**
     * Builds the system notification settings used while the APK downloads, since showUpdate turns
     * notifications on.
     */
    private NotificationBuilder buildUpdateDialog() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("荷塘")
                .setContentTitle("版本更新")
                .setContentText(getString(R.string.custom_content_text));
    }

    private UIData buildUpdateParams(ConfigData configData) {
        UIData updateParams = UIData.create();
        updateParams.setTitle("版本更新");
        // The title is fixed, while the download URL and the description text come from the stored
        // ConfigData.
        updateParams.setDownloadUrl(configData.getApkURL());//此处为apk下载地址
        updateParams.setContent(configData.getUpdateDescription());
        return updateParams;
    }

    /**
     * 申请读取存储卡权限
     */
    private void checkStoragePermission() {
        // If both storage permissions are already granted, the activity finishes instead of asking
        // again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }

        // Runtime permission requests exist only from API 23. Below that, nothing is requested and
        // no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 111 matches the request code used in checkStoragePermission. Any non-empty result,
        // granted or not, reruns checkUpdate, and this shows the forced dialog again because
        // showUpdate cleared the saved date.
        if (requestCode == 111) {
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                }
                checkUpdate();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
