// A stand-in for IBM MCE's QueueJob (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.wi;

import android.content.Context;

import com.ibm.mce.sdk.alarm.BackOff;
import com.ibm.mce.sdk.queue.QueueManger;

import java.util.Map;

/** A job that runs the queued entries of one queue. */
public abstract class QueueJob {

    public abstract QueueManger getQueueManger(Context context);

    public abstract BackOff getBackoff(Context context);

    public abstract QueueAlarmListener getListener();

    public abstract QueueAlarmListener.QueuedOperationResult onQueueTrigger(Context context, Map<String, String> map);
}
