/*
 * Adds an accessor to the AppScope component that returns a ToolsTabViewModel from the dependency
 * graph.
 */
package com.evdarex.tools

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface ToolsTabViewModel_EntryPointComponent {
    fun entryPointToolsTabViewModel(): ToolsTabViewModel
}
