// A stand-in for the survey SDK's BaseStep (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine.model.steps;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior;
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.InviteTarget;

/** One step of a story: it runs against the story and says whether it passed. */
public abstract class BaseStep {

    private String stepName;
    private FailBehavior failBehavior = FailBehavior.INSTANT;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public FailBehavior getFailBehavior() {
        return failBehavior;
    }

    public void setFailBehavior(FailBehavior failBehavior) {
        this.failBehavior = failBehavior;
    }

    public boolean run(InviteTarget story) {
        return false;
    }

    public boolean requiredValuesMissing() {
        return false;
    }

    public void cancel() {
    }

    protected void logWarningIfNull(Object value, String key) {
        if (value == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.RULES_ENGINE,
                    String.format("Step %s is missing the value %s", stepName, key));
        }
    }
}
