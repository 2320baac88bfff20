/*
 * Builds the app theme: an Open Sans type scale, a composable that installs palette and typography
 * for a subtree, and accessors that read them back. PlusTheme(content) first provides a PlusColors
 * through LocalPlusColors, then hands that same palette's materialColors and plusType to
 * MaterialTheme, so Material components and the extra colors come from one source. Screens then
 * read them through the PlusTheme object, whose getters only work during composition.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.ui.R

object PlusTheme {
    val colors: Colors
        @Composable get() = MaterialTheme.colors

    val typography: Typography
        @Composable get() = MaterialTheme.typography

    val plusColors: PlusColors
        @Composable get() = LocalPlusColors.current
}

private val defaultType = Typography()

/**
 * Each Font ties a resource to the weight it serves; a FontFamily picks among its members by
 * requested weight, falling back to the nearest weight it has.
 */
private val normal = Font(R.font.opensans_regular, FontWeight.Normal)
private val medium = Font(R.font.opensans_regular, FontWeight.Medium)
private val bold = Font(R.font.opensans_bold, FontWeight.Bold)
private val semiBold = Font(R.font.opensans_semibold, FontWeight.SemiBold)
private val extraBold = Font(R.font.opensans_extrabold, FontWeight.ExtraBold)

// family
val plusFontFamily = FontFamily(normal, medium, bold, semiBold, extraBold)

/**
 * Every style here sets its own fontFamily, so defaultFontFamily only reaches the styles left at
 * Material defaults (h5, caption, overline). Each copy starts from the default style, keeping any
 * attribute not overridden; lineHeight is reset to Unspecified so line height follows the font
 * instead of the default style.
 */
val plusType: Typography = Typography(
    defaultFontFamily = plusFontFamily,

    // h1
    h1 = defaultType.h1.copy(
        fontSize = 24.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(extraBold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // h2
    h2 = defaultType.h2.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(extraBold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified,
    ),

    // h3
    h3 = defaultType.h3.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(extraBold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // h4
    h4 = defaultType.h4.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(normal, semiBold, bold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // h5, not used

    // h6
    h6 = defaultType.h6.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(semiBold, bold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // subtitle1
    subtitle1 = defaultType.subtitle1.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(extraBold),
        letterSpacing = 1.5.sp,
        lineHeight = TextUnit.Unspecified

    ),

    // subtitle2
    subtitle2 = defaultType.subtitle2.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(bold),
        letterSpacing = 1.5.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // body1
    body1 = defaultType.body1.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(normal),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // body2
    body2 = defaultType.body2.copy(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(normal, bold, extraBold),
        letterSpacing = 0.sp,
        lineHeight = TextUnit.Unspecified
    ),

    // caption and overline, not used

    // button
    button = defaultType.button.copy(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(bold),
        letterSpacing = 1.5.sp,
        lineHeight = TextUnit.Unspecified
    )
)

/**
 * The default false selects PlusColors(), the light palette; true selects darkPlusColors.
 */
@Composable
fun PlusTheme(isDarkTheme: Boolean = false, content: @Composable () -> Unit) {
    // The provider must enclose MaterialTheme so that LocalPlusColors.current below already reads
    // the palette chosen here rather than an outer one.
    CompositionLocalProvider(
        LocalPlusColors provides if (isDarkTheme) darkPlusColors else PlusColors(),
    ) {
        MaterialTheme(
            colors = LocalPlusColors.current.materialColors,
            typography = plusType
        ) {
            // MessageDialog is composed before content inside the same wrapper, so every subtree
            // using this theme gets it without adding it itself.
            VanillaIceCreamWrapper {
                // Show a global event message
                MessageDialog()

                // Apply theme to content
                content()
            }
        }
    }
}

/**
 * Renders one sample line per text style inside PlusTheme, for checking the type scale in the IDE
 * preview.
 */
@Preview("type")
@Composable
fun PreviewPlusTypography() {
    PlusTheme {
        // Each entry pairs a label with a style and a size; Unspecified keeps the style's own
        // fontSize, while a concrete value such as 20.sp overrides it for that row only.
        val textStyles = listOf(
            "h1" to Pair(MaterialTheme.typography.h1, TextUnit.Unspecified),
            "h2" to Pair(MaterialTheme.typography.h2, TextUnit.Unspecified),
            "h3" to Pair(MaterialTheme.typography.h3, TextUnit.Unspecified),
            "h4" to Pair(MaterialTheme.typography.h4, TextUnit.Unspecified),
            "h6" to Pair(MaterialTheme.typography.h6, TextUnit.Unspecified),
            "subtitle1" to Pair(MaterialTheme.typography.subtitle1, TextUnit.Unspecified),
            "button" to Pair(MaterialTheme.typography.subtitle2, 20.sp),
            "body1" to Pair(MaterialTheme.typography.body1, TextUnit.Unspecified),
            "body2" to Pair(MaterialTheme.typography.body2, TextUnit.Unspecified),
            "caption, overline" to Pair(MaterialTheme.typography.button, 16.sp)
        )

        LazyColumn(
            modifier = Modifier.padding(20.dp)
        ) {
            // forEach runs in the LazyListScope builder and adds one lazy item per entry, giving
            // ten rows, each a sample line followed by a divider padded 10.dp above and below.
            textStyles.forEach {
                item {
                    val (name, style) = it
                    Text("This is $name", style = style.first, fontSize = style.second)
                    Divider(modifier = Modifier.padding(vertical = 10.dp))
                }
            }
        }
    }
}
