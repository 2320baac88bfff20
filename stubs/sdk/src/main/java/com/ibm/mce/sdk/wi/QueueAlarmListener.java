// A stand-in for IBM MCE's QueueAlarmListener (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.wi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.ibm.mce.sdk.SdkPreferences;
import com.ibm.mce.sdk.alarm.BackOff;
import com.ibm.mce.sdk.queue.QueueManger;

import java.util.Map;

/** Runs the queued entries of one queue when its alarm fires, retrying per its back-off plan. */
public abstract class QueueAlarmListener {

    private final String name;

    protected QueueAlarmListener(String name) {
        this.name = name;
    }

    public abstract QueueManger getQueueManger(Context context);

    public abstract BackOff getBackoff(Context context);

    public abstract Class getJobClass(Context context);

    public abstract QueuedOperationResult onQueueTrigger(Context context, Map<String, String> map);

    public abstract void scheduleAlarms(Context context, AlarmManager alarmManager, PendingIntent intent, boolean mode);

    /** The delay before the queue runs again. */
    public long getSchedulingInterval(Context context) {
        return SdkPreferences.getEventsInterval(context);
    }

    /** Whether the queued entry was handled (and can leave the queue). */
    public static class QueuedOperationResult {

        private final boolean success;
        private final String httpResponse;

        public QueuedOperationResult(boolean success) {
            this(success, null);
        }

        public QueuedOperationResult(boolean success, String httpResponse) {
            this.success = success;
            this.httpResponse = httpResponse;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
