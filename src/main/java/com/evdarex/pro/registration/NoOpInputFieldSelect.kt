/*
 * Selection callback that takes a string pair and does nothing with it.
 */
package com.evdarex.pro.registration

internal object NoOpInputFieldSelect : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) = Unit
}
