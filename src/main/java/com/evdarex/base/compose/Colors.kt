package com.evdarex.base.compose

import androidx.compose.material.darkColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// ===========================
// NEW REDESIGN COLORS
// ===========================

/**
 * Main Brand Blue
 */
internal val PlusBlue = Color(PRIMARY_BLUE_HEX)
internal val PlusLightBlue = Color(PLUS_LIGHT_BLUE_HEX)

internal val DarkText = Color(0xFF000000)
/**
 * Serves as background, surface and tag background in the dark theme.
 */
internal val DarkBg = Color(0xFF121212)
internal val DarkBorder = Color(0xFF666666)

internal val CartBadgeBlue = Color(0xFF1292DB)

// Light Mode Colors
internal val GreyText = Color(GREY_TEXT_HEX)
internal val DarkGray = Color(DARK_GREY_HEX)
internal val PlusBorder = Color(0xFFDCDEDC)
internal val PlusGreyBg = Color(0xFFF8F9F9)

// ===========================
// SHARED STATUS & ACCENT COLORS
// ===========================
internal val ErrorRed = Color(ERROR_RED_HEX)
internal val HintGrey = Color(0xFF767676)
/**
 * Internal, so it is visible across this module rather than only this file.
 */
internal val TagBackground = Color(TAG_BACKGROUND_HEX)

// HOURS SPECIFIC
internal val HoursGreen = Color(0xFF53806C)
internal val HoursRed = Color(0xFFFF4444)
/**
 * Holds the same value as HoursGreen; editing one leaves the other unchanged.
 */
internal val MutedGreen = Color(0xFF53806C)
/**
 * Built from the shared hex constants, so Compose colors and raw Long users stay in step.
 */
internal val StatusGreen = Color(STATUS_GREEN_HEX)
internal val StatusRed = Color(STATUS_RED_HEX)
internal val LabelGreen = Color(LABEL_GREEN_HEX)
internal val TopBarDividerBlue: Color = Color(0xFF2F4A7B)

// Disabled colors
private val DisabledGrey: Color = Color(DISABLED_GREY_HEX)

// Extra
internal val TextFieldBorder = Color(TEXTFIELD_BORDER_GREY_HEX)

// ===========================
// NEW GRADIENT COLORS
// ===========================
internal val GradientLightBlue = Color(0xFF007CC1)


/**
 * List of old colors
 */
val BrightGreen = Color(0xFF268224)
internal val LightYellow = Color(0xFFEEC46F)
internal val IndicatorRed = Color(0xFFBD4162)


// Dark Theme; colors not passed here keep the PlusColors defaults
val darkPlusColors = PlusColors(
    materialColors = darkColors(
        primary = Color.White,
        secondary = PlusLightBlue,

        background = DarkBg,
        surface = DarkBg,

        onPrimary = Color.Black,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White
    ),
    border = DarkBorder,

    // --- Tags ---
    tagBackground = DarkBg,
)

/**
 * Composition local for colors specific to the Plus app that are not part of the Material color system
 */
val LocalPlusColors = staticCompositionLocalOf<PlusColors> { error("No value provided") }

/**
 * Created once at file load; runs PlusBlue to PlusLightBlue from left to right across the drawn
 * width.
 */
val buttonGradientBrush = Brush.horizontalGradient(listOf(PlusBlue, PlusLightBlue))
/**
 * Runs GradientLightBlue at the top to PlusBlue at the bottom.
 */
val verticalGradientBrush = Brush.verticalGradient(listOf(GradientLightBlue, PlusBlue))
