/*
 * Compose button widgets that share PlusTheme colours and typography. PrimaryTextButton puts a
 * transparent Material Button around a full-width inner modifier, then hands it to one of two
 * private layouts: a text or spinner Box, or a text-plus-icon Row. InfoSheetButton keeps a
 * remembered boolean that it shares with BottomSheetOverlay, and a click sets it to true.
 * LoadingLabel crossfades between a spinner and a check mark inside one fixed green box.
 * OptionSurface hands a caller-supplied value back through its click callback.
 */
package com.evdarex.base.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.ui.R

/**
 * Duration in milliseconds of the LoadingLabel crossfade, so each switch between spinner and check
 * takes 3 seconds.
 */
private const val ANIMATION_SPEC = 3_000

@Composable
fun EditButton(
	onEditClicked: () -> Unit,
	style: TextStyle = PlusTheme.typography.body2.copy(
		color = PlusTheme.colors.secondary,
		fontWeight = FontWeight.Bold
	),
	testTag: String = "",
) {
	Column(
		modifier = Modifier.testTag(testTag),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// The character offset that ClickableText passes in is ignored, so a tap anywhere on the
		// label fires onEditClicked.
		ClickableText(
			text = AnnotatedString(stringResource(R.string.edit)),
			style = style,
			onClick = { onEditClicked() }
		)
	}
}

@Composable
fun InfoSheetButton(
	modifier: Modifier = Modifier,
	sheetContent: @Composable () -> Unit,
	onSheetShown: () -> Unit = {}
) {
	// The MutableState object itself is passed to BottomSheetOverlay, so writing true to it in the
	// click handler below is how the sheet is asked to appear; nothing in this function sets it
	// back to false.
	val isShown = remember { mutableStateOf(false) }
	BottomSheetOverlay(
		isShown = isShown,
		sheetContent = sheetContent,
	)
	Icon(
		modifier = modifier
			.clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = ripple(bounded = false),
			) {
				// The state is set before the callback runs, so onSheetShown fires at tap time
				// rather than after the sheet has finished appearing.
				isShown.value = true
				onSheetShown()
			},
		painter = painterResource(id = R.drawable.ic_question),
		contentDescription = null,
		tint = PlusTheme.plusColors.hintGrey
	)
}

@Composable
fun PrimaryTextButton(
	modifier: Modifier = Modifier,
	text: String,
	enabled: Boolean = true,
	indicateProgress: Boolean = false,
	@DrawableRes iconVectorId: Int? = null,
	textStyle: TextStyle? = null,
	onClick: () -> Unit = {},
) {
	// The transparent background, null elevation and zero padding let the inner modifier's
	// gradient cover the whole button with no shadow or inset.
	Button(
		onClick = onClick,
		modifier = modifier.fillMaxWidth(),
		enabled = enabled,
		elevation = null,
		colors = ButtonDefaults.buttonColors(
			backgroundColor = Color.Transparent
		),
		contentPadding = PaddingValues(0.dp)
	) {
		// When enabled, the gradient brush paints the content area. When disabled, no background
		// is added, so the Button's disabled colours from ButtonDefaults show through.
		val newModifier = if (enabled) {
			Modifier
				.background(buttonGradientBrush)
				.then(Modifier.fillMaxWidth())
				.align(Alignment.CenterVertically)
		} else {
			Modifier
				.fillMaxWidth()
				.align(Alignment.CenterVertically)
		}
		// The icon layout needs both arguments. For example, with iconVectorId set but textStyle
		// null, the plain text layout is used and no icon is drawn. The icon layout also ignores
		// indicateProgress.
		if (iconVectorId != null && textStyle != null) {
			ButtonTextStyleWithIcon(newModifier, text, iconVectorId, textStyle)
		} else {
			ButtonTextStyle(newModifier, text, indicateProgress)
		}
	}
}

@Composable
private fun ButtonTextStyle(
	modifier: Modifier = Modifier,
	text: String,
	indicateProgress: Boolean = false
) {
	Box(modifier) {
		// The spinner and the text are stacked in the same Box. While progress shows, the text is
		// blanked but its padded composable stays in place, so the button keeps its height.
		if (indicateProgress) {
			CircularProgressIndicator(
				modifier = Modifier.align(Alignment.Center),
				color = Color.White
			)
		}
		StyledTextButton(
			modifier = Modifier
				.padding(16.dp)
				.align(Alignment.Center),
			value = if (indicateProgress) "" else text,
		)
	}
}

@Composable
private fun ButtonTextStyleWithIcon(
	modifier: Modifier = Modifier,
	text: String,
	@DrawableRes iconVectorId: Int,
	textStyle: TextStyle
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically
	) {
		// No end padding is set here because the icon's 16dp end padding closes the row, with a
		// 4dp spacer between the text and the icon.
		StyledTextButton(
			modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
			value = text,
			textStyle = textStyle
		)
		Spacer(modifier = Modifier.width(4.dp))
		Icon(
			modifier = Modifier.padding(end = 16.dp),
			painter = painterResource(id = iconVectorId),
			contentDescription = null,
			tint = PlusTheme.colors.surface
		)
	}
}


@Composable
fun SecondaryTextButton(
	modifier: Modifier = Modifier,
	text: String,
	style: TextStyle = PlusTheme.typography.button.copy(fontSize = 12.sp),
	onClick: () -> Unit = {}
) {
	// Kotlin's uppercase() is locale-invariant, so the label is the same on any device locale.
	val displayText = text.uppercase()

	// clickable comes before padding, so the touch target includes the 16dp vertical and 2dp
	// horizontal padding.
	Text(
		text = displayText,
		modifier = modifier
			.fillMaxWidth()
			.clickable(onClick = onClick)
			.padding(horizontal = 2.dp, vertical = 16.dp),
		style = style
			.copy(
				color = PlusTheme.plusColors.materialColors.secondary,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
			)
	)
}

@Composable
fun SecondaryButtonUppercaseWithStroke(
	modifier: Modifier = Modifier,
	text: String,
	onClick: () -> Unit
) {
	// The 48dp Column fixes the overall height and centres the Button vertically inside it.
	Column(
		modifier = modifier
			.fillMaxWidth()
			.height(48.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
		verticalArrangement = Arrangement.Center
	) {
		Button(
			modifier = Modifier
				.fillMaxWidth()
				.height(IntrinsicSize.Max),
			onClick = onClick,
			shape = RoundedCornerShape(6.dp),
			border = BorderStroke(1.5.dp, PlusTheme.colors.secondary),
			colors = ButtonDefaults.buttonColors(
				backgroundColor = PlusTheme.colors.surface
			)
		) {
			Text(
				text = text.uppercase(),
				color = PlusTheme.colors.secondary,
				style = plusType.h6.copy(
					letterSpacing = 1.sp,
					lineHeight = 18.sp,
				)
			)
		}
	}
}

@Composable
fun LoadingLabel(modifier: Modifier = Modifier, stopProgress: Boolean) {
	// The modifier is built once outside the Crossfade, so both states draw in the same 50dp
	// rounded green box. The caller's modifier is applied first.
	val newModifier = modifier.then(
		Modifier
			.height(50.dp)
			.fillMaxWidth()
			.background(color = Color.Green, shape = RoundedCornerShape(5.dp))
	)

	// Crossfade is keyed on stopProgress. Changing it from false to true fades the spinner out and
	// the check in over ANIMATION_SPEC milliseconds.
	Crossfade(
		stopProgress,
		animationSpec = tween(durationMillis = ANIMATION_SPEC),
		label = "loadingButton"
	) {
		LoadingProgress(newModifier, it)
	}
}

@Composable
private fun LoadingProgress(modifier: Modifier, stopProgress: Boolean) {
	Box(modifier) {
		// true shows the white-tinted check image, and false shows a white spinner, both centred.
		if (stopProgress) {
			Image(
				painter = painterResource(id = R.drawable.ic_check),
				contentDescription = "content description",
				modifier = Modifier.align(Alignment.Center),
				colorFilter = ColorFilter.tint(Color.White)
			)
		} else CircularProgressIndicator(
			modifier = Modifier
				.align(Alignment.Center)
				.wrapContentSize(),
			color = Color.White
		)
	}
}


@Composable
@Preview(showBackground = true)
fun PrimaryButtonPreview() {
	PlusTheme {
		PrimaryTextButton(text = "Save")
	}
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xffffffff)
fun ButtonsPreview() {
	// One spacer lambda is reused so the preview items get equal 16dp gaps.
	val spacer: @Composable () -> Unit = {
		Spacer(modifier = Modifier.height(16.dp))
	}
	PlusTheme {
		Column(
			modifier = Modifier
				.background(Color.White)
				.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			spacer()
			// The sheet content nests a PrimaryTextButton, which previews a primary button inside
			// the bottom sheet.
			InfoSheetButton(sheetContent = {
				Box(
					modifier = Modifier
						.background(Color(0xFFFFFFFF))
						.fillMaxSize()
						.padding(16.dp)
				) {
					Column(
						modifier = Modifier
							.background(Color.White)
							.border(border = BorderStroke(2.dp, Color.Black)),
					) {
						Text("afaf")
						PrimaryTextButton(text = "afafs")
					}
				}
			}, onSheetShown = {})
			spacer()
			SecondaryTextButton(text = "adsfadsf")
		}

	}
}

/**
 * clickParam is non-null T, but onClickParam accepts T?, so a handler written for nullable values
 * can be passed. The click always delivers clickParam itself.
 */
@Composable
fun <T> OptionSurface(
	background: Color = PlusTheme.colors.background,
	height: Dp,
	clickParam: T,
	onClickParam: (T?) -> Unit,
	radius: Dp = 6.dp,
	content: @Composable () -> Unit
) {
	val elevation = 2.dp
	val shape = RoundedCornerShape(radius)

	// The Surface height is fixed by the caller while its width wraps the content, and the shape
	// uses the radius parameter.
	Surface(
		modifier = Modifier
			.height(height)
			.wrapContentWidth(),
		shape = shape,
		color = background,
		elevation = elevation,
	) {

		Box(
			modifier = Modifier
				.wrapContentWidth()
				.clip(RoundedCornerShape(6.dp))
				.clickable(
					interactionSource = remember { MutableInteractionSource() },
					indication = ripple(bounded = false),
					onClick = { onClickParam(clickParam) }
				)
		) {
			// content fills the clickable Box, so a tap anywhere on the content reports
			// clickParam.
			content()
		}
	}
}
