// A stand-in for the survey SDK's HttpAsyncTask (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.tasks;

public abstract class HttpAsyncTask<T> {
}
