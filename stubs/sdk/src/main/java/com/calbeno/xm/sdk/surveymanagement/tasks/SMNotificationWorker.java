// A stand-in for the survey SDK's SMNotificationWorker (not served here): lets the app's code run; it does no survey notifications.
package com.calbeno.xm.sdk.surveymanagement.tasks;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Would show a survey notification; the stand-in shows none and reports the work done. */
public class SMNotificationWorker extends Worker {

    public SMNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
