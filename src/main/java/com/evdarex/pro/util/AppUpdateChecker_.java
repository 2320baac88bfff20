package com.evdarex.pro.util;

import android.content.Context;

public final class AppUpdateChecker_ extends AppUpdateChecker {

    public Context context_;
    public Object rootFragment_;

    public AppUpdateChecker_(Context context) {
        // Java runs super(context) before any field here is set, so the superclass constructor
        // sees neither context_ nor the preferences; init_ injects them afterwards.
        super(context);
        context_ = context;
        init_();
    }

    public static AppUpdateChecker_ getInstance_(Context context) {
        return new AppUpdateChecker_(context);
    }

    private void init_() {
        setAppPreferences(new AppPreferences_(context_));
        setAccountPreferences(new AccountPreferences_(context_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static AppUpdateChecker_ getInstance_(Context context, Object rootFragment) {
        return new AppUpdateChecker_(context, rootFragment);
    }

    public AppUpdateChecker_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}
