/*
 * Shows an inbox with three text tabs, each paired by index with a message fragment, plus unread
 * badges for the second and third tabs. Badge visibility comes from unread counts passed in the
 * launching intent. A badge is cleared once the user opens its tab. Leaving through the title bar
 * or the back key posts an UpdateUserInfoEvent before the activity closes.
 */
package com.galraren.www.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseFragmentActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.MessageBindingBase;
import com.galraren.www.model.event.UpdateUserInfoEvent;
import com.galraren.www.presenter.ShellPresenter;
import com.galraren.www.contract.ShellContract;
import com.galraren.www.ui.community.CareMessageFragment;
import com.galraren.www.ui.community.SystemMessageFragment;
import com.galraren.www.ui.community.WordsMessageFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseFragmentActivity implements ShellContract.View2 {

    @Override
    protected BasePresenterImpl createPresenter() {
        // Uses the same delegation as the other screens: newPresenter is the hook a subclass can
        // override.
        return newPresenter();
    }

    protected ShellPresenter newPresenter() {
        return new ShellPresenter(this, this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ((MessageBindingBase) binding).titleBar.setTitleContent("收件箱");
        ((MessageBindingBase) binding).titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the title bar, not only on a back button, goes through
                // onBackPressed, so the UpdateUserInfoEvent is posted on this path too.
                onBackPressed();
            }
        });

        CustomTabEntity systemTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "站内";
            }

            @Override
            public int getTabSelectedIcon() {
                // All three tabs return 0 for both icon ids, so no drawable resource is given for
                // any tab.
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
                return "关心";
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
        CustomTabEntity wordsTab = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "留言";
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

        // List order links tabs to fragments: 0 is system, 1 is care and 2 is words. The select
        // listener below depends on positions 1 and 2.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(systemTab);
        tabs.add(careTab);
        tabs.add(wordsTab);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SystemMessageFragment.newInstance());
        fragments.add(CareMessageFragment.newInstance());
        fragments.add(WordsMessageFragment.newInstance());

        ((MessageBindingBase) binding).tabLayout.setTabData(tabs, this, R.id.fl_layout, fragments);

        getIntent().getIntExtra("MessageActivity.tag_system_unread", 0);
        // A missing extra reads as 0, which keeps its badge hidden. Any count above 0 shows the
        // badge, whatever the number.
        int unreadCare = getIntent().getIntExtra("MessageActivity.tag_care_unread", 0);
        int unreadWords = getIntent().getIntExtra("MessageActivity.tag_words_unread", 0);
        if (unreadCare > 0) {
            ((MessageBindingBase) binding).tvCareUnread.setVisibility(View.VISIBLE);
        }else {
            ((MessageBindingBase) binding).tvCareUnread.setVisibility(View.GONE);
        }
        if (unreadWords > 0) {
            ((MessageBindingBase) binding).tvWordsUnread.setVisibility(View.VISIBLE);
        } else {
            ((MessageBindingBase) binding).tvWordsUnread.setVisibility(View.GONE);
        }
        ((MessageBindingBase) binding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Opening a tab only hides its badge, and nothing shows it again while this
                // activity lives. Tab 0 has no badge to hide.
                switch (position) {
                    case 1:
                        ((MessageBindingBase) binding).tvCareUnread.setVisibility(View.GONE);
                        break;
                    case 2:
                        ((MessageBindingBase) binding).tvWordsUnread.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The event is posted before super.onBackPressed, so it goes out on every back path while
        // this activity is still open.
        EventBus.getDefault().post(new UpdateUserInfoEvent(null));
        super.onBackPressed();
    }
}
