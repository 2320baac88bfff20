/*
 * Singleton one-argument callback that receives a string and discards it unchanged.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpNoteChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
