package com.galraren.www;

import android.app.Application;

import com.galraren.www.util.GlobalContext;

/**
 * The app's Application: makes the application context available to the static helpers.
 */
public class GalrarenApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContext.setAppContext(this);
    }
}
