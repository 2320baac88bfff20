/*
 * Placeholder step named skipped whose run always succeeds without touching the story, with
 * failure behaviour set to INSTANT.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.InviteTarget

class SkippedStep : BaseStep() {
    init {
        setStepName("skipped");
        setFailBehavior(FailBehavior.INSTANT);
    }

    override fun run(story: InviteTarget): Boolean {
        return true
    }
}
