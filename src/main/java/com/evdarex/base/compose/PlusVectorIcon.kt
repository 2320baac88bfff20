package com.evdarex.base.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon in the colour of text on the primary colour, as in the top bars.
 */
@Composable
fun PlusVectorIcon(painter: Painter, contentDescription: String?) {
    Icon(painter = painter, contentDescription = contentDescription, tint = PlusTheme.colors.onPrimary)
}

private var banner: ImageVector? = null

/**
 * A banner on a pole.
 */
val Icons.Outlined.Banner: ImageVector
    get() = banner ?: materialIcon(name = "Outlined.Banner") {
        materialPath {
            moveTo(5f, 3f)
            lineTo(19f, 3f)
            lineTo(15.5f, 8f)
            lineTo(19f, 13f)
            lineTo(7f, 13f)
            lineTo(7f, 21f)
            lineTo(5f, 21f)
            close()
        }
    }.also { banner = it }
