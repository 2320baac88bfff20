/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.evdarex.tools

private object ToolsTabViewContent1 : Function0<Unit> {
    override fun invoke() {
    }
}
