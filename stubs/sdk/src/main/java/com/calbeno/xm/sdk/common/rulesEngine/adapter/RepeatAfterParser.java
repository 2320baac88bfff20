// A stand-in for the survey SDK's RepeatAfterParser (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import java.util.concurrent.TimeUnit;

/** Reads a story's repeat period ("30d", "12h", "45m", "10s" or plain seconds) as milliseconds. */
public final class RepeatAfterParser {

    private RepeatAfterParser() {
    }

    public static Long parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim().toLowerCase(java.util.Locale.ROOT);
        char unit = value.charAt(value.length() - 1);
        try {
            if (Character.isDigit(unit)) {
                return TimeUnit.SECONDS.toMillis(Long.parseLong(value));
            }
            long amount = Long.parseLong(value.substring(0, value.length() - 1));
            switch (unit) {
                case 'd':
                    return TimeUnit.DAYS.toMillis(amount);
                case 'h':
                    return TimeUnit.HOURS.toMillis(amount);
                case 'm':
                    return TimeUnit.MINUTES.toMillis(amount);
                case 's':
                    return TimeUnit.SECONDS.toMillis(amount);
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
