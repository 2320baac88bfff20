package com.evdarex.base.compose

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * From Android 15 (Vanilla Ice Cream, API 35) windows are drawn edge to edge, so there the content
 * is kept clear of the status and navigation bars. Below API 35 the bars lie outside the window
 * and the content is shown as it is.
 */
@Composable
fun VanillaIceCreamWrapper(content: @Composable () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        Box(Modifier.windowInsetsPadding(WindowInsets.systemBars)) { content() }
    } else {
        content()
    }
}
