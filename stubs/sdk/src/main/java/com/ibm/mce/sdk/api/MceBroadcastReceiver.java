// A stand-in for IBM MCE's MceBroadcastReceiver (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api;

import android.content.BroadcastReceiver;

import com.ibm.mce.sdk.api.broadcast.EventBroadcastHandler;

/** The app's receiver of SDK broadcasts: a broadcast receiver that handles each kind of broadcast. */
public abstract class MceBroadcastReceiver extends BroadcastReceiver implements EventBroadcastHandler {
}
