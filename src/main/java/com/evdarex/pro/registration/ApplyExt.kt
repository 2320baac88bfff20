/*
 * Runs block only when the receiver is a T, and returns the receiver unchanged.
 */
package com.evdarex.pro.registration

inline fun <reified T> Any.applyWhen(block: T.() -> Unit) = apply {
    if (this is T) {
        block()
    }
}
