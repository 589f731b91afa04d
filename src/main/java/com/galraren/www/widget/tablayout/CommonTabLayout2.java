package com.galraren.www.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.utils.FragmentChangeManager;

import java.util.ArrayList;

/**
 * Same as CommonTabLayout, but the tab fragments live in a host fragment: they are added to its
 * child fragment manager and shown as their tab is selected.
 */
public class CommonTabLayout2 extends com.flyco.tablayout.CommonTabLayout {
    private FragmentChangeManager fragmentChangeManager;

    public CommonTabLayout2(Context context) {
        super(context);
    }

    public CommonTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tab fragments go on the host fragment's child fragment manager, so they follow the host's
     * lifecycle, not the activity's.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, Fragment fragment, int containerViewId, ArrayList<Fragment> fragments) {
        // The host fragment must already be attached, or getChildFragmentManager throws
        // IllegalStateException.
        fragmentChangeManager = new FragmentChangeManager(fragment.getChildFragmentManager(), containerViewId, fragments);
        setTabData(tabEntitys);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        // currentTab indexes both the tab entities and the fragments, so the two lists must match
        // in order and size.
        super.setCurrentTab(currentTab);
        // Null until setTabData with a host fragment has run.
        if (fragmentChangeManager != null) {
            fragmentChangeManager.setFragments(currentTab);
        }
    }
}
