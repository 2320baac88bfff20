// A stand-in for the survey SDK's Storage (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

/** Where the SDK keeps its files; the stand-in keeps nothing on disk. */
public interface Storage {
}
