/*
 * Wraps ChangeStoreButton as composable content, so the change callback is carried inside a
 * reusable object.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.Composable

class ChangeStoreButtonContent(
    private val onChange: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        ChangeStoreButton(onChange)
}
