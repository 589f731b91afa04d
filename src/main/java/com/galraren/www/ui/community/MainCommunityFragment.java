/*
 * Hosts five community tabs, each pairing a text title with a fragment. setTabData shows the
 * selected fragment inside fl_layout. The binding's handler is set to this fragment so clicks in
 * the layout reach onClick, whose only action opens the publish-topic screen.
 */
package com.galraren.www.ui.community;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.galraren.www.R;
import com.galraren.www.databinding.TabBarBinding;
import com.galraren.www.basedata.BaseFragment;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.StubContract;
import com.galraren.www.presenter.StubPresenter;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;

import java.util.ArrayList;

/**
 * 我的好友圈
 */

public class MainCommunityFragment extends BaseFragment implements StubContract.View2, OnViewClickListener {

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public static MainCommunityFragment newInstance() {
        return new MainCommunityFragment();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_main_community;
    }

    protected StubPresenter newPresenter() {
        return new StubPresenter(mActivity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        ((TabBarBinding) binding).setHandler(this);//设置点击事件,否则没有点击反应

        // Each tab entity returns 0 for both icon states, so the entries carry only their titles.
        CustomTabEntity momentTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "此刻";//title在tablayout上显示的字串
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity topicTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "话题";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity trainTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "训练";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity taskTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                // The spaces around this title are part of the displayed text and are kept as
                // given.
                return "  任务   ";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        CustomTabEntity careTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的关心";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        // Tab order must match the fragment order below: tab i shows fragment i. Moving an entry
        // in one list without the other pairs titles with the wrong pages.
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(momentTab);
        tabList.add(topicTab);
        tabList.add(trainTab);
        tabList.add(taskTab);
        tabList.add(careTab);

        // One fragment instance per tab, created once each time the view is initialized.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommunityMomentFragment.newInstance());
        fragmentList.add(CommunityTopicFragment.newInstance());
        fragmentList.add(CommunityTrainFragment.newInstance());
        fragmentList.add(CommunityTaskFragment.newInstance());
        fragmentList.add(CommunityCareFragment.newInstance());
        ((TabBarBinding) binding).tabLayout.setTabData(tabList, this, R.id.fl_layout, fragmentList);
    }

    /**
     * view点击
     */
    @Override
    public void onClick(View v) {
        // Only the publish icon is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.iv_publish://发布話題
                ToggleToActivity.toPublishTopicActivity(mActivity);
                break;
            default:
                break;
        }
    }

}
