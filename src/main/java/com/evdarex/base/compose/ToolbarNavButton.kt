package com.evdarex.base.compose

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * The navigation button of a top bar: the given icon, and a tap goes back in the activity.
 */
@Composable
fun ToolbarNavButton(@DrawableRes icon: Int, tint: Color) {
    val activity = LocalContext.current.activity()
    IconButton(onClick = { activity?.onBackPressed() }) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = tint)
    }
}
