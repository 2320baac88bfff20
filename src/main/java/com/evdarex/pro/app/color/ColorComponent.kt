/*
 * Component contract that injects ColorToolkitActivity and is built from an activity through its
 * nested Factory.
 */
package com.evdarex.pro.app.color

import androidx.activity.ComponentActivity
import com.evdarex.pro.ColorToolkitActivity

interface ColorComponent {

    fun inject(colorToolkitActivity: ColorToolkitActivity)
    interface Factory {
        fun create(activity: ComponentActivity): ColorComponent
    }
}
