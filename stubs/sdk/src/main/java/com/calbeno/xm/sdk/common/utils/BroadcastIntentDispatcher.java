// A stand-in for the survey SDK's BroadcastIntentDispatcher (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

import android.content.BroadcastReceiver;
import android.content.Intent;

/** Sends the SDK's broadcasts to the receivers registered with it. */
public interface BroadcastIntentDispatcher {

    void registerReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    void unregisterReceiver(BroadcastReceiver receiver);
}
