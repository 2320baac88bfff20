/*
 * Deserializes one rules-engine step, choosing its concrete class at runtime from the JSON
 * "stepName" value and letting plain Gson fill that class. Any parsing or lookup error is caught,
 * logged and reported as an ErrorEvent, and read then returns null. It also returns null for a
 * step missing required values, and write emits nothing.
 */
package com.calbeno.xm.sdk.common.rulesEngine.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ErrorEvent;
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep;

import java.io.IOException;

public class BaseStepAdapter extends TypeAdapter<BaseStep> {
    private final String stepNameKey = "stepName";
    private final String stepsPackagePrefix = "com.calbeno.xm.sdk.common.rulesEngine.model.steps.";

    /**
     * Example: "showInvite" becomes
     * "com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteStep". An empty name throws
     * here, and read catches it.
     */
    private String toStepClassName(String stepName) {
        String capitalizedStepName = stepName.substring(0, 1).toUpperCase() + stepName.substring(1);
        String stepClass = stepsPackagePrefix + capitalizedStepName + "Step";
        return stepClass;
    }

    private boolean isStepInvalid(BaseStep step) {
        return (step == null || step.requiredValuesMissing());
    }

    @Override
    public BaseStep read(JsonReader in) throws IOException {
        BaseStep step = null;
        try {
            JsonElement element = JsonParser.parseReader(in);
            // A missing "stepName" key or an element that is not an object throws here and is
            // handled by the catch below.
            String stepName = element.getAsJsonObject().getAsJsonPrimitive(stepNameKey).getAsString();
            String stepClassName = toStepClassName(stepName);
            // A name with no matching class under the steps package throws ClassNotFoundException,
            // which is caught, so an unknown step yields null.
            Class stepClass = Class.forName(stepClassName);
            // A fresh plain Gson fills the concrete class by default reflection, so this adapter
            // is not applied to it again.
            Gson gson = new Gson();
            step = (BaseStep) gson.fromJson(element, stepClass);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Error occurred while parsing Rules Engine configuration: " + e.getLocalizedMessage(), e);
            EventLogger.logEvent(new ErrorEvent(e, true));
        }

        return isStepInvalid(step) ? null : step;
    }

    @Override
    public void write(JsonWriter out, BaseStep value) throws IOException {

    }
}
