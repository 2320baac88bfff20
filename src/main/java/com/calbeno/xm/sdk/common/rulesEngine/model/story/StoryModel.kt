/*
 * Holds a deserialized story: whether it is enabled, its name, repeatAfter and ordered steps, plus
 * checks that the required story fields are present and that a show-invite step appears at most
 * once and only last.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.story

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.BaseStep
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ShowInviteWithSurveyStep
import java.util.Locale

class StoryModel {
    @SerializedName("enabled") var enabled: Boolean = false
    @SerializedName("name") var name: String? = null
    @SerializedName("repeatAfter") var repeatAfter: Long? = null
    @SerializedName("steps") var steps: List<BaseStep> = mutableListOf()

    private fun logWarningIfNull(value: Any?, key: String) {
        if (value == null) {
            Logging.alwaysLog(
                Logging.LogLevel.ERROR,
                LogTags.SDK_LIB,
                String.format(Locale.CANADA,
                    "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.",
                    key)
            )
        }
    }

    fun containsInvalidShowInviteSteps(): Boolean {
        var showInviteSteps = 0
        steps.forEachIndexed { index, step ->
            if (step is ShowInviteWithSurveyStep) {
                showInviteSteps++
                if (showInviteSteps > 1 || index < steps.size - 1)
                    return true
            }
        }
        return false
    }

    fun requiredValuesMissing(): Boolean {
        // Both name and repeatAfter are required; if either is null, each missing one is logged as
        // an error.
        val result = !(name != null && repeatAfter != null)
        if (result) {
            logWarningIfNull(name, "name")
            logWarningIfNull(repeatAfter, "repeatAfter")
        }
        return result
    }

}
