/*
 * Selection callback for a pair of strings; it ignores its argument.
 */
package com.evdarex.pro.registration

internal object NoOpInfoStateSelect : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) = Unit
}
