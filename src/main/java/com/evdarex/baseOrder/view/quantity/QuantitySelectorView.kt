/*
 * A quantity stepper in Compose: a minus button, an editable number field and a plus button, with
 * thin dividers between them. Each callback gets a quantity string and a sales number, and the
 * sales number depends on the model variant: Single calls get() on its own, RecentOrder reads it
 * directly, and Containerized calls get() on its first container. The buttons pass the model's
 * current quantity unchanged, so the callbacks must work out the new value. The field shows
 * model.quantityText, so typed text stays on screen only if the caller updates the model.
 */
package com.evdarex.baseOrder.view.quantity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.textFocusChanged
import com.evdarex.baseOrder.model.quantity.QuantityUiModel

/**
 * Public entry point. The minus and plus callbacks default to doing nothing, so without them the
 * buttons only clear focus. onQuantityChanged has no default because the number field always
 * reports input through it.
 */
@Composable
fun ChangeItemQuantitySelector(
    model: QuantityUiModel,
    onMinusClick: (String, String) -> Unit = { _, _ -> },
    onPlusClick: (String, String) -> Unit = { _, _ -> },
    onQuantityChanged: (String, String) -> Unit
) {
    // IntrinsicSize.Max gives the row a bounded height equal to its tallest child's intrinsic
    // height. The fillMaxHeight dividers and text field then stretch to that height instead of an
    // unbounded one.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        QuantityButtonContent(
            model = model,
            onMinusClick = onMinusClick,
            onPlusClick = onPlusClick,
            onQuantityChanged = onQuantityChanged
        )
    }
}

/**
 * Lays out the parts from left to right. Only the outer corners of the two buttons are rounded, so
 * the group reads as one rounded strip.
 */
@Composable
private fun QuantityButtonContent(
    model: QuantityUiModel,
    onMinusClick: (String, String) -> Unit,
    onPlusClick: (String, String) -> Unit,
    onQuantityChanged: (String, String) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sends the current quantity, for example "3" and not "2", together with the sales number.
        // Any decrement has to happen in onMinusClick.
        QuantityButton(
            value = model.quantity.toString(),
            onClick = onMinusClick,
            buttonShape = RoundedCornerShape(
                topStart = 8.dp,
                bottomStart = 8.dp
            ),
            imageResId = com.evdarex.base.ui.R.drawable.ic_minus,
            testTag = "com.evdarex.probuyplus.release:id/quantityDecrementButton",
            model = model
        )
        QuantityButtonDivider()
        QuantityButtonNumberField(
            model = model,
            onQuantityInputChanged = onQuantityChanged
        )
        QuantityButtonDivider()
        QuantityButton(
            value = model.quantity.toString(),
            onClick = onPlusClick,
            buttonShape = RoundedCornerShape(
                topEnd = 8.dp,
                bottomEnd = 8.dp
            ),
            imageResId = com.evdarex.base.ui.R.drawable.ic_plus,
            testTag = "com.evdarex.probuyplus.release:id/quantityIncrementButton",
            model = model
        )
    }
}

/**
 * isFocusGained defaults to a remembered state, so each field keeps its own focus flag unless a
 * caller passes one in. The same BringIntoViewRequester goes to both the modifier and the focus
 * handler, so the field can be scrolled into view.
 */
@Composable
private fun QuantityButtonNumberField(
    model: QuantityUiModel,
    onQuantityInputChanged: (String, String) -> Unit,
    isFocusGained: MutableState<Boolean> = remember { mutableStateOf(false) }
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusManager = LocalFocusManager.current

    TextField(
        model = model,
        onQuantityInputChanged = onQuantityInputChanged,
        bringIntoViewRequester = bringIntoViewRequester,
        isFocusGained = isFocusGained,
        focusManager = focusManager
    )
}

/**
 * Named TextField but built on BasicTextField. Its input is sent on every change and again when
 * focus is lost.
 */
@Composable
private fun TextField(
    model: QuantityUiModel,
    onQuantityInputChanged: (String, String) -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
    isFocusGained: MutableState<Boolean>,
    focusManager: FocusManager
) {
    // Holds the last typed text so the focus-lost commit can send it. It is reseeded from the model
    // whenever the model's quantity text changes.
    var textContent by remember(model.quantityText) { mutableStateOf(value = model.quantityText) }

    // The displayed value is model.quantityText, not textContent. If the model is "3" and the user
    // types "35", textContent becomes "35" and the callback gets ("35", salesNumber). If the model
    // then becomes "35", the remember key changes and textContent is reseeded to "35"; if the
    // model does not change, the field keeps showing "3".
    BasicTextField(
        value = model.quantityText,
        onValueChange = {
            textContent = it
            when (model) {
                is QuantityUiModel.Single -> onQuantityInputChanged(it, model.salesNumber.get())
                is QuantityUiModel.RecentOrder -> onQuantityInputChanged(it, model.salesNumber)
                is QuantityUiModel.Containerized -> onQuantityInputChanged(it, model.containers.first().salesNumber.get())
            }
        },
        modifier = Modifier
            .fillMaxHeight()
            .width(QuantityConfig.QUANTITY_SELECTOR_HEIGHT)
            .shadow(elevation = 2.dp)
            .background(PlusTheme.colors.onPrimary)
            .bringIntoViewRequester(bringIntoViewRequester)
            .wrapContentHeight(align = Alignment.CenterVertically)
            .testTag("com.evdarex.probuyplus.release:id/quantityText")
            .textFocusChanged(
                intoViewRequester = bringIntoViewRequester,
                isFocused = isFocusGained,
                // Commit the typed quantity once the field loses focus
                onUnfocus = {
                    when (model) {
                        is QuantityUiModel.Single -> onQuantityInputChanged(textContent, model.salesNumber.get())
                        is QuantityUiModel.RecentOrder -> onQuantityInputChanged(textContent, model.salesNumber)
                        is QuantityUiModel.Containerized -> {
                            // When there is no first container, or its sales number is null, the
                            // focus-lost commit is skipped with no callback.
                            model.containers.firstOrNull()?.salesNumber?.get()?.let {
                                onQuantityInputChanged(textContent, it)
                            }
                        }
                    }
                }
            ),
        textStyle = PlusTheme.typography.h4.copy(
            textAlign = TextAlign.Center,
            color = PlusTheme.colors.primary
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true
    )
}

/**
 * A 1dp vertical line that fills the row's height to separate the field from each button.
 */
@Composable
private fun QuantityButtonDivider() {
    Divider(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
    )
}

/**
 * A square icon button shared by the minus and plus sides. The caller's shape, icon, test tag and
 * callback set which side it is.
 */
@Composable
private fun QuantityButton(
    value: String,
    onClick: (String, String) -> Unit = { _, _ -> },
    buttonShape: Shape,
    imageResId: Int,
    model: QuantityUiModel,
    testTag: String
) {
    // Read here so that a click can clear focus from the number field and close the keyboard
    // before the click is reported.
    val focusManager = LocalFocusManager.current
    // The size is QuantityConfig.QUANTITY_SELECTOR_HEIGHT on both axes, the same value used for
    // the field's width. The shadow uses buttonShape so it follows the rounded outer corners.
    val modifier = Modifier
        .size(QuantityConfig.QUANTITY_SELECTOR_HEIGHT)
        .testTag(testTag)
        .shadow(
            elevation = 2.dp,
            shape = buttonShape
        )
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = PlusTheme.colors.onPrimary
    )

    // elevation = null removes the Button's own elevation, so only the modifier's 2dp shadow is
    // drawn. On a Containerized model with no first container or a null sales number, the click
    // does nothing after clearing focus.
    Button(
        onClick = {
            focusManager.clearFocus()
            when (model) {
                is QuantityUiModel.Single -> onClick(value, model.salesNumber.get())
                is QuantityUiModel.Containerized -> {
                    model.containers.firstOrNull()?.salesNumber?.get()?.let {
                        onClick(value, it)
                    }
                }
                is QuantityUiModel.RecentOrder -> onClick(value, model.salesNumber)
            }
        },
        modifier = modifier,
        elevation = null,
        shape = buttonShape,
        colors = buttonColors
    ) {
        // contentDescription is null, so the icon gets no spoken label; tests find the button by
        // its test tag.
        Icon(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = PlusTheme.colors.secondary
        )
    }
}
