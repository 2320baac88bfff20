/*
 * A no-argument composable with an empty body, so it emits nothing.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal val `storeViewLambda-11`: @Composable () -> Unit = @Composable {}
