/*
 * Splash screen that starts a config load right away and, after a fixed delay, chooses the next
 * screen from the stored token and user profile, then finishes. Profile completeness is checked in
 * a fixed order: nickname, then birth date and gender, then followed tags. The user goes to the
 * first unfinished step, or to the main screen when all are set; no token at all leads to the
 * login chooser.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.presenter.ConfigPresenter;
import com.galraren.www.contract.ConfigContract;
import com.galraren.www.util.SaveInfoToSPUtil;
import com.galraren.www.util.ToggleToActivity;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchActivity extends BaseActivity implements ConfigContract.View2 {

    /**
     * Delay in milliseconds before routing; being static, it is shared by every instance.
     */
    private static long splashDelay = 2000L;
    private Timer timer;

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Runs on the Timer's own background thread, not on the main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // 判断用户登录信息
                if (!TextUtils.isEmpty(SaveInfoToSPUtil.getUserToken())) {
                    // With a token but no stored user info, the user logs in again.
                    if (SaveInfoToSPUtil.getUserInfo() != null) {
                        // Example: a user with an empty nickname goes to step two even if birth
                        // date and gender are missing, because the nickname is checked first.
                        if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getNick_name())) {
                            ToggleToActivity.toPerfectInfoTwoActivity(LaunchActivity.this);
                        } else {
                            if (SaveInfoToSPUtil.getUserInfo().getBirth() == null || SaveInfoToSPUtil.getUserInfo().getGender() == null) {
                                ToggleToActivity.toPerfectInfoOneActivity(LaunchActivity.this);
                            } else {
                                if (TextUtils.isEmpty(SaveInfoToSPUtil.getUserInfo().getFollow_tags())) {
                                    ToggleToActivity.toPerfectInfoThreeActivity(LaunchActivity.this, null);
                                } else {
                                    ToggleToActivity.toMainActivity(LaunchActivity.this);
                                }
                            }
                        }
                    } else {
                        ToggleToActivity.toSelectLoginWayActivity(LaunchActivity.this);
                    }
                } else {
                    ToggleToActivity.toSelectLoginWayActivity(LaunchActivity.this);
                }

                // Finishes on every path, once a screen is opened.
                finish();
            }
        };
        // The first routing decision happens 2000 ms after init, whether or not the config load
        // has finished by then.
        timer = new Timer();
        // Cancelled in onDestroy, so leaving early does not fire the routing after 2000 ms.
        timer.schedule(task, splashDelay);

        // load config data
        ((ConfigPresenter) getPresenter()).loadConfig();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_launch;
    }

    @Override
    protected void onDestroy() {
        // Cancelling also ends the Timer's background thread; timer is created in init, so this
        // relies on init having run.
        timer.cancel();
        super.onDestroy();
    }

    protected ConfigPresenter buildPresenter() {
        return new ConfigPresenter(this, this);
    }
}
