/*
 * Builds an AppUpdateChecker from any Context by casting its application context to Application
 * and passing that to the superclass constructor. The cast throws ClassCastException if
 * getApplicationContext does not return an Application. init_ is empty, so rebind only replaces
 * context_, and the superclass keeps the Application it received at construction.
 */
package com.evdarex.pro.util;

import android.app.Application;
import android.content.Context;

public final class AppUpdateChecker_ extends AppUpdateChecker {

    public Context context_;
    public Object rootFragment_;

    public AppUpdateChecker_(Context context) {
        // The checker takes its preferences from the application component.
        super((Application) context.getApplicationContext());
        context_ = context;
        init_();
    }

    public static AppUpdateChecker_ getInstance_(Context context) {
        return new AppUpdateChecker_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static AppUpdateChecker_ getInstance_(Context context, Object rootFragment) {
        return new AppUpdateChecker_(context, rootFragment);
    }

    public AppUpdateChecker_(Context context, Object rootFragment) {
        super((Application) context.getApplicationContext());
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
