/*
 * Checkbox change callback that discards the Boolean it receives, changing nothing.
 */
package com.evdarex.pro.registration

internal object NoOpCheckboxChange : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
