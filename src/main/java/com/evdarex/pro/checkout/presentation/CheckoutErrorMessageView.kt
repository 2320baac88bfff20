/*
 * Renders a checkout cart error as a card with an error-coloured border. The card's text is the
 * error message, followed by a bold action phrase when there is one, and tapping that phrase opens
 * the cart. The outer view only pads and positions the card, while the private composable builds
 * an annotated string and handles taps. The builder marks the action range with a string
 * annotation under a shared tag. The click handler looks up that same tag at the tapped offset to
 * decide whether to call navigateToCart.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.pro.checkout.R

@Composable
internal fun CheckoutErrorMessageView(checkoutErrorMessageInteractionArgs: CheckoutErrorMessageInteractionArgs) {
    Box(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CheckoutErrorMessage(checkoutErrorMessageInteractionArgs)
    }
}

@Composable
private fun CheckoutErrorMessage(args: CheckoutErrorMessageInteractionArgs) {
    // Throws IllegalStateException when cartError is null, so this view must only be shown with a
    // non-null error.
    val error = checkNotNull(args.cartError)

    // Zero means there is no tappable part; the value also sets the length of the range searched
    // on click.
    val actionLength = error.actionMessage.length
    val annotatedString = buildCheckoutErrorAnnotatedString(
        actionLength = actionLength,
        cartError = error,
        stringTagAnnotation = STRING_TAG_ANNOTATION
    )

    Card(
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(width = 3.dp, color = PlusTheme.colors.error)
    ) {
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.error),
            onClick = { offset ->
                annotatedString
                    .getStringAnnotations(
                        tag = STRING_TAG_ANNOTATION,
                        start = offset,
                        end = offset + actionLength
                    )
                    .firstOrNull()
                    ?.run {
                        // Runs only when an annotation with STRING_TAG_ANNOTATION overlaps the
                        // range that starts at the tapped offset.
                        args.navigateToCart()
                    }
            }
        )
    }
}

/**
 * Composable only because the action style reads PlusTheme.colors.
 */
@Composable
private fun buildCheckoutErrorAnnotatedString(
    actionLength: Int,
    cartError: CartError,
    stringTagAnnotation: String
): AnnotatedString = buildAnnotatedString {
    // With no action phrase no annotation is added, so taps never navigate.
    if (actionLength == 0) {
        append(cartError.message)
    } else {
        append(cartError.message + " ")
        // Example: message "Error" and action "Back" give the text "Error Back"; end is 5, so the
        // annotation spans offsets 5 until 9.
        val end = cartError.message.length
        addStringAnnotation(
            tag = stringTagAnnotation,
            annotation = "",
            start = end,
            end = end + actionLength
        )
        withStyle(
            style = SpanStyle(
                color = PlusTheme.colors.secondary,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(cartError.actionMessage)
        }
    }
}

@Preview
@Composable
internal fun CheckoutErrorMessagePreview() {
    CheckoutErrorMessage(
        CheckoutErrorMessageInteractionArgs(
            cartError = CartError.Generic(
                message = stringResource(id = R.string.cart_calculate_error),
                actionMessage = stringResource(id = R.string.back_to_cart)
            ),
            navigateToCart = {}
        )
    )
}

/**
 * The click lookup filters by this tag, so addStringAnnotation and getStringAnnotations must both
 * use it.
 */
private const val STRING_TAG_ANNOTATION = "cart-navigation"
