// A stand-in for the survey SDK's SMModalNotificationWorker (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.tasks;

public class SMModalNotificationWorker {
}
