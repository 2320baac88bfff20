// A stand-in for the survey SDK's BaseConfigurationValidator (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Checks a configuration JSON for missing fields and placeholder values; each finding is logged. */
public abstract class BaseConfigurationValidator {

    protected final String missingFieldReport = "The configuration field [%s] is missing";
    protected final String inappropriateValueReport = "The configuration field [%s] still holds a placeholder value";

    protected abstract boolean containsInappropriateValues(JsonObject configuration);

    protected abstract boolean requiredFieldsMissing(JsonObject configuration);

    protected abstract void warnOnDeprecatedFields(JsonObject configuration);

    /** True when the configuration can be used. */
    public boolean validate(JsonObject configuration) {
        warnOnDeprecatedFields(configuration);
        boolean missing = requiredFieldsMissing(configuration);
        boolean inappropriate = containsInappropriateValues(configuration);
        return !missing && !inappropriate;
    }

    protected boolean rejectValueIfNull(JsonObject object, String key, String report) {
        if (object == null || object.get(key) == null || object.get(key).isJsonNull()) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(report, key));
            return true;
        }
        return false;
    }

    protected boolean rejectValueIfEquals(JsonObject object, String key, String value, String report) {
        JsonElement element = object == null ? null : object.get(key);
        if (element != null && element.isJsonPrimitive() && value.equals(element.getAsString())) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(report, key));
            return true;
        }
        return false;
    }

    protected boolean rejectIfKeyPresents(JsonObject object, String key, String report) {
        if (object != null && object.has(key)) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(report, key));
            return true;
        }
        return false;
    }
}
