/*
 * Builds a NavigateToBrowser by loading a component class whose name is derived from that type,
 * and calling its entry-point method through reflection.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.pro.di.Components
import kotlin.reflect.cast

internal object NavigateToBrowserEntryPoint : () -> NavigateToBrowser {
    override fun invoke(): NavigateToBrowser {
        // The entry point component is found by naming convention and queried reflectively.
        val componentClass = Class.forName(NavigateToBrowser::class.qualifiedName + "_EntryPointComponent").kotlin
        // The cast throws if the object from Components is not an instance of that component
        // class.
        val component = componentClass.cast(Components.get(Any::class.java))
        val entryPoint = componentClass.java
            .getMethod("entryPoint" + NavigateToBrowser::class.simpleName)
            .invoke(component)

        return entryPoint as NavigateToBrowser
    }
}
