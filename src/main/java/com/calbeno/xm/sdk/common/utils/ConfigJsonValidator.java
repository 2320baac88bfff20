/*
 * Checks fields of a Gson configuration object and logs a caller-supplied message at ERROR level
 * whenever a check's condition holds, then returns that condition. A boolean check therefore
 * returns true exactly when it logged, so true means the named situation was found, not that the
 * field is valid. Most reads go through getElement and the typed getters, which turn a null
 * object, a blank key, a missing field or a caught parse failure into null. validateIntegerRange
 * and isStringNotEqual read the field directly.
 */
package com.calbeno.xm.sdk.common.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

public class ConfigJsonValidator {

    /**
     * Returns null when the object is null, the key is blank or the key is absent. Gson stores a
     * JSON null value as an element, so such a key counts as present.
     */
    private static JsonElement getElement(JsonObject jsonObject, String key) {
        JsonElement jsonElement = null;

        if (jsonObject != null && !Util.isBlank(key)) {
            jsonElement = jsonObject.get(key);
        }

        return jsonElement;
    }

    /**
     * Uses the same presence test as isFieldMissing but only logs, without returning a result.
     */
    public static void warnIfFieldMissing(JsonObject jsonObject, String key, String warning) {
        if (getElement(jsonObject, key) == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, warning);
        }
    }

    /**
     * Returns true and logs when the stored integer equals expectedValue; a missing or unparseable
     * field is compared as null.
     */
    public static boolean validateIntegerEquals(JsonObject jsonObject, String key, Integer expectedValue, String validationErrorLog) {
        Integer jsonValue = getIntegerValue(jsonObject, key);
        boolean foundJsonValueEqualsExpectedValue = Util.compareIntegers(jsonValue, expectedValue);

        return logErrorIf(foundJsonValueEqualsExpectedValue, validationErrorLog);
    }

    /**
     * Expects the object and the key to exist, because getAsInt is called on the element directly.
     * The bounds are inclusive: with 1 and 10, the values 0 and 11 log, while 1 and 10 do not.
     */
    public static boolean validateIntegerRange(JsonObject jsonObject, String key, String validationErrorLog, int minValueInRange, int maxValueInRange) {
        int jsonValue = jsonObject.get(key).getAsInt();
        boolean foundJsonValueNotBetweenMinAndMaxValues = (jsonValue < minValueInRange || jsonValue > maxValueInRange);

        return logErrorIf(foundJsonValueNotBetweenMinAndMaxValues, validationErrorLog);
    }

    public static boolean isStringMatch(JsonObject jsonObject, String key, String expectedValue, String validationErrorLog) {
        String jsonValue = getStringValue(jsonObject, key);
        boolean foundExpectedStringInJson = Util.compareStrings(jsonValue, expectedValue);

        return logErrorIf(foundExpectedStringInJson, validationErrorLog);
    }

    /**
     * Every boolean check ends here: the message is logged only when the condition is true, and
     * the condition is returned unchanged.
     */
    private static boolean logErrorIf(boolean condition, String errorLog) {
        if (condition) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, errorLog);
        }
        
        return condition;
    }

    private static Integer getIntegerValue(JsonObject jsonObject, String key) {
        Integer value = null;

        JsonElement jsonElement = getElement(jsonObject, key);

        if (jsonElement != null && !Util.isBlank(key)) {
            try {
                // Only the two caught exception types become a logged error with a null result;
                // any other exception propagates.
                value = jsonElement.getAsInt();
            }
            catch (ClassCastException | IllegalStateException e) {
                Logging.alwaysLog(Logging.LogLevel.ERROR,
                        LogTags.SDK_LIB,
                        "Caught an exception while parsing Configuration json. ex: " + e.getMessage());
            }
        }

        return value;
    }

    public static boolean validateIntegerNotEqual(JsonObject jsonObject, String key, Integer excludeValue, String validationErrorLog) {
        Integer jsonValue = getIntegerValue(jsonObject, key);
        boolean doesntContainExcludeValue = !Util.compareIntegers(jsonValue, excludeValue);

        return logErrorIf(doesntContainExcludeValue, validationErrorLog);
    }

    /**
     * Returns true and logs when the field is absent; isFieldAbsent behaves the same way.
     */
    public static boolean isFieldMissing(JsonObject jsonObject, String key, String validationErrorLog) {
        boolean fieldDoesntExistInJson = (getElement(jsonObject, key) == null);

        return logErrorIf(fieldDoesntExistInJson, validationErrorLog);
    }

    /**
     * The argument order differs from isStringMismatch, with the log text before the expected
     * value. Like validateIntegerRange, this needs the key present.
     */
    public static boolean isStringNotEqual(JsonObject jsonObject, String key, String validationErrorLog, String expectedValue) {
        String jsonValue = jsonObject.get(key).getAsString();
        boolean foundUnexpectedStringInJson = !Util.compareStrings(jsonValue, expectedValue);

        return logErrorIf(foundUnexpectedStringInJson, validationErrorLog);
    }

    private static String getStringValue(JsonObject jsonObject, String key) {
        String value = null;

        JsonElement jsonElement = getElement(jsonObject, key);

        if (jsonElement != null && !Util.isBlank(key)) {
            try {
                value = jsonElement.getAsString();
            }
            catch (ClassCastException | IllegalStateException e) {
                Logging.alwaysLog(Logging.LogLevel.ERROR,
                        LogTags.SDK_LIB,
                        "Caught an exception while parsing Configuration json. ex: " + e.getMessage());
            }
        }

        return value;
    }

    /**
     * The inverse of isFieldMissing: it logs and returns true when the field exists, so use it
     * where presence is the error.
     */
    public static boolean isFieldPresent(JsonObject jsonObject, String key, String validationErrorLog) {
        boolean fieldExistsInJson = (getElement(jsonObject, key) != null);

        return logErrorIf(fieldExistsInJson, validationErrorLog);
    }

    public static boolean isStringMismatch(JsonObject jsonObject, String key, String expectedValue, String validationErrorLog) {
        String jsonValue = getStringValue(jsonObject, key);
        boolean foundExpectedStringInJson = !Util.compareStrings(jsonValue, expectedValue);

        return logErrorIf(foundExpectedStringInJson, validationErrorLog);
    }

    public static boolean isFieldAbsent(JsonObject jsonObject, String key, String validationErrorLog) {
        JsonElement jsonElement = getElement(jsonObject, key);
        boolean fieldDoesntExistInJson = (jsonElement == null);

        return logErrorIf(fieldDoesntExistInJson, validationErrorLog);
    }
}
