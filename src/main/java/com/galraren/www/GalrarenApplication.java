package com.galraren.www;

import android.app.Application;

import com.galraren.www.util.GlobalContext;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's Application: makes the application context available to the static helpers, and gives every
 * SmartRefreshLayout the pull header and load-more footer that the list screens rely on (none sets its own).
 */
public class GalrarenApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the static helpers have a context from here on.
        GlobalContext.setAppContext(this);
        // The creators are static, so each layout built after this point gets them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new BezierRadarHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context));
    }
}
