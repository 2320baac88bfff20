// A stand-in for the survey SDK's RepeatAfterParser (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

public final class RepeatAfterParser {
}
