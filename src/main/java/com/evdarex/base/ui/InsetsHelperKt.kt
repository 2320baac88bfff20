@file:JvmName("InsetsHelperKt")

package com.evdarex.base.ui

import android.graphics.Insets
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsets.Type.navigationBars
import android.view.WindowInsets.Type.statusBars
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Sets top and bottom padding only when their flags are set, and forces left and right padding to
 * 0. The insets are returned unconsumed, so child views still receive them.
 */
@RequiresApi(Build.VERSION_CODES.VANILLA_ICE_CREAM)
fun handleOnApplyWindowInsetsListener(
    view: View,
    insets: WindowInsets,
    hasBottom: Boolean,
    hasTop: Boolean,
    onResult: ((statusBarHeight: Int, navigationBarHeight: Int) -> Unit)? = null
): WindowInsets {
    val status = insets.getInsets(statusBars())
    val nav = insets.getInsets(navigationBars())
    view.setPadding(
        0,
        if (hasTop) status.top else 0,
        0,
        if (hasBottom) nav.bottom else 0
    )
    // The real bar heights are always reported, even when the matching flag left that padding at
    // 0.
    onResult?.invoke(status.top, nav.bottom)
    return insets
}

/**
 * Sets the window background to a solid color and applies proper edge-to-edge behavior
 * based on the Android platform version.
 *
 * For Android 15 and above (API level 35), it applies window inset listeners to dynamically
 * adjust system bar padding. For older versions, it explicitly sets the status and navigation bar colors.
 *
 * @param window The [Window] instance whose color and insets behavior will be set.
 * @param hasBottom Whether to apply padding for the bottom inset (navigation bar).
 * @param hasTop Whether to apply padding for the top inset (status bar).
 * @param onResult An optional callback invoked with the final status bar and navigation bar heights.
 */
fun setEdgedWindowPaddingColor(
    window: Window,
    hasBottom: Boolean,
    hasTop: Boolean,
    onResult: ((statusBarHeight: Int, navigationBarHeight: Int) -> Unit)? = null
) {
    val colorInt = Color(0xFF00205B).toArgb()
    window.decorView.setBackgroundColor(colorInt)
    // From API 35 the decor background shows through the padded bar areas instead of the window
    // setting bar colors.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            handleOnApplyWindowInsetsListener(view, insets, hasBottom, hasTop, onResult)
        }
    } else {
        window.statusBarColor = colorInt
        window.navigationBarColor = colorInt
    }
}

// Helpers to read actual inset sizes
fun getStatusBarsInsets(window: Window): Insets =
    window.decorView.rootWindowInsets.getInsetsIgnoringVisibility(
        statusBars()
    )


/**
 * Unlike getStatusBarsInsets, this uses getInsets, so the result is zero while the navigation bar
 * is hidden.
 */
fun getNavigationBarsInsets(window: Window): Insets =
    window.decorView.rootWindowInsets.getInsets(
        navigationBars()
    )

/**
 * The container's top padding clears both bars, e.g. a 63 px status bar plus a 56 px action bar
 * gives 119 px. The callback only fires on API 35 and above; older versions just get the bar
 * colors.
 */
fun handleVanillaIceCreamScreen(
    window: Window,
    actionBarHeight: Int,
    container: View,
) {
    setEdgedWindowPaddingColor(
        window,
        hasBottom = true,
        hasTop = true
    ) { statusPx, _ ->
        container.setPadding(
            0,
            statusPx + actionBarHeight,
            0,
            0
        )
    }
}
