/*
 * Text change callback that discards every value it receives.
 */
package com.evdarex.base.compose

private object NoOpTextChange : (String) -> Unit {

    override fun invoke(value: String) = Unit
}
