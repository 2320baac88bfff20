/*
 * Supplies a NavigateToBrowser by loading the class named after its qualified name plus
 * _EntryPointComponent. The object from Components.get is cast to that class, then its entryPoint
 * accessor is invoked by reflection. Every call repeats the lookup.
 */
package com.evdarex.pro.registration

import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.pro.di.Components
import kotlin.reflect.cast

object NavigateToBrowserEntryPoint : () -> NavigateToBrowser {

    override fun invoke(): NavigateToBrowser {
        // Looks up the generated entry point component and calls its accessor reflectively
        val componentClass = Class
            .forName("${NavigateToBrowser::class.qualifiedName}_EntryPointComponent")
            .kotlin
        val component = componentClass.cast(Components.get(Any::class.java))
        return componentClass
            .java
            .getMethod("entryPoint${NavigateToBrowser::class.simpleName}")
            .invoke(component) as NavigateToBrowser
    }
}
