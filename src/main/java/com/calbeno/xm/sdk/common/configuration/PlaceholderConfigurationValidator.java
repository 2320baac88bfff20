package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

/**
 * A class that verifies that configuration does not use placeholder values from code samples provided in our documentation
 */

public class PlaceholderConfigurationValidator extends BaseConfigurationValidator {

    /**
     * Returns true if cppParameters uses the documented placeholder key or any value equals the
     * placeholder value. A configuration without cppParameters passes.
     */
    @Override
    protected boolean containsInappropriateValues(JsonObject configuration) {
        boolean res = false;
        JsonObject cppObject = configuration.getAsJsonObject("cppParameters");
        // Check to see if they are using the placeholder cpp values from samples in our docs
        if (cppObject != null) {
            // res is still false here, so the || always runs the key check.
            res = res || rejectIfKeyPresents(
                    cppObject,
                    "<YOUR CPP NAME>",
                    "It looks like you are using a placeholder configuration key name [%s] (probably from our documentation). Please provide a valid key name.");
            // Check each value to see if it isn't something expected from samples in our documentation
            Set<Map.Entry<String, JsonElement>> entries = cppObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                // |= does not short-circuit, so every entry is checked even after one has matched.
                res |= rejectValueIfEquals(
                        cppObject,
                        entry.getKey(),
                        "<YOUR CPP VALUE. SOMETHING COMMON TO ALL USERS>",
                        "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
            }
        }
        return res;
    }

    @Override
    protected void warnOnDeprecatedFields(JsonObject configuration) {
        // currently no deprecated fields
    }

    @Override
    protected boolean requiredFieldsMissing(JsonObject configuration) {
        // This validator only looks for placeholders and requires no fields.
        return false;
    }

}
