// A stand-in for the session-recording SDK's DeviceFactory (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.model.factory;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DeviceFactory {

    private DeviceFactory() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
