/*
 * Holds the app's color palette as one immutable value: a Material Colors set plus extra named
 * colors that Material has no slot for. Every property has a default, so PlusColors() gives the
 * light palette and a variant overrides only the fields it changes.
 */
package com.evdarex.base.compose

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Defaults are evaluated in order, so disabledGrey follows the greyText passed to the constructor:
 * greyText = Color.Black gives black at 38% alpha. copy() changing only greyText keeps the old
 * disabledGrey.
 */
data class PlusColors(
    val materialColors : Colors = lightColors(
        primary = PlusBlue,
        secondary = PlusLightBlue,
        background = Color.White,
        surface = Color.White,
        error = ErrorRed,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = GreyText,
        onSurface = GreyText,
        onError = Color.White
    ),

    val border: Color = PlusBorder,
    val darkBorder: Color = DarkBorder,
    val openGreen: Color = HoursGreen,
    val closedRed: Color = HoursRed,
    val darkGray: Color = DarkGray,
    val alternateSurface: Color = PlusGreyBg,
    val cartBadgeBlue: Color = CartBadgeBlue,
    val darkBG : Color = DarkBg,
    val greyText: Color = GreyText,
    val hintGrey: Color = HintGrey,
    val darkText: Color = DarkText,
    val tagBackground: Color = TagBackground,
    val mutedGreen: Color = MutedGreen,
    val hyperLinkBlue: Color = PlusLightBlue,
    val statusGreen: Color = StatusGreen,
    val statusRed: Color = StatusRed,
    val labelGreen: Color = LabelGreen,
    val topBarDividerBlue: Color = TopBarDividerBlue,
    val disabledGrey: Color = greyText.copy(alpha = 0.38f),
    val textFieldBorder: Color = TextFieldBorder,
    val gradientLightBlue: Color = GradientLightBlue,
    val brightGreen: Color = BrightGreen,
    val lightYellow: Color = LightYellow,
    val indicatorRed: Color = IndicatorRed
    )
