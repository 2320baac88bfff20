/*
 * Routes a finished step: multistep flows advance to the next step, and otherwise the view is
 * dismissed.
 */
package com.evdarex.pro.bid.core.areadetail

import javax.inject.Inject

class StepNavigationUsecase @Inject constructor() {
    fun execute(isMultistep : Boolean, view: View) {
        if (isMultistep) {
            view.nextStep()
        } else {
            view.dismiss()
        }
    }

    interface View {
        fun dismiss()
        fun nextStep()
    }
}
