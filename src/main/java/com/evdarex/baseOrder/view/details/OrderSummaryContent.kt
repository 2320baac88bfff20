/*
 * Renders an order summary as a vertical column of label and value rows: subtotal with item count,
 * optional fee rows, an optional delivery row, tax, the estimated total, and then either a savings
 * row or a coupon disclaimer. A single flag, true whenever a cart error is present, is passed to
 * the subtotal, delivery, tax, total and savings rows. In those rows getValueOrSummaryError swaps
 * the amount for an error-colored placeholder. Fee rows go through FeeRow, which can add an
 * info-sheet button whose text ends in a tappable "Details" link opened with an ACTION_VIEW
 * intent. The estimated-total label opens a sheet whose disclaimer links a terms phrase to the
 * caller's callback.
 */
package com.evdarex.baseOrder.view.details

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.baseOrder.model.OrderSummaryDataModel

import java.util.Locale

@Composable
fun OrderSummaryContent(
    orderSummary: OrderSummaryDataModel,
    cartItemCount: Int,
    colorForTotal: Color,
    isDeliverySelected: Boolean = false,
    showTermsAndConditionsOfSale: () -> Unit,
    cartError: CartError?
) {
    // Only the presence of an error matters here, not its kind, so any non-null CartError replaces
    // every amount that receives this flag.
    val hasError = cartError != null
    Column(
        modifier = Modifier
            .background(PlusTheme.colors.onPrimary)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubtotalRow(orderSummary.subTotal, cartItemCount,hasError)
        // Neither fee row is given hasError, so FeeRow's default of false keeps both fee amounts
        // visible even when a cart error is present.
        orderSummary.ecoFee?.let { ecoFee ->
            SummaryFeeRow(ecoFee)
        }
        orderSummary.itemFee?.let {
            FeeRow(
                label = R.string.item_fee,
                fee = it,
                hasHelperButton = false
            )
        }
        // The delivery value is not read from orderSummary; DeliveryFeeValue always shows the
        // "free" string, or the error placeholder.
        if (isDeliverySelected) {
            DeliveryFeeRow(hasError = hasError)
        }
        TaxRow(orderSummary.tax,hasError)

        TotalRow(
            estimatedTotal = orderSummary.estimatedTotal,
            colorForTotal = colorForTotal,
            showTermsAndConditionsOfSale = showTermsAndConditionsOfSale,
            hasError = hasError,
        )
        // This row falls back to the coupon disclaimer when there is no savings text, and
        // isDeliverySelected decides whether that disclaimer appears.
        SavingsRow(orderSummary.totalSavings, isDeliverySelected,hasError)
    }
}

@Composable
private fun SummaryFeeRow(
    ecoFee: String,
) {
    // The helper text is passed on to FeeRow, which rebuilds it through createAnnotatedText so
    // that its trailing "Details" becomes a link.
    FeeRow(
        label = R.string.govt_imposed_paint_fee,
        fee = ecoFee,
        hasHelperButton = true,
        helperTestTag = "com.evdarex.probuyplus.release:id/govtFeeInfoTextTag",
        helperText = stringResource(R.string.govt_fee_helper_text),
    )
}

/**
 * Builds the text for a value cell. With no error the given amount is appended unstyled. With an
 * error the amount is dropped and the summary_error_value resource is appended in the theme's
 * error color. For example, ("$12.00", false) yields "$12.00", while ("$12.00", true) yields only
 * the red placeholder. It is composable because it reads a string resource and the theme.
 */
@Composable
fun getValueOrSummaryError(
    currency: String,
    hasError: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        if (!hasError) {
            append(currency)
        } else {
            withStyle(
                SpanStyle(
                    color = PlusTheme.colors.error
                )
            ) {
                append(
                    stringResource(R.string.summary_error_value)
                )
            }
        }
    }
}

@Composable
private fun SubtotalRow(
    subtotal: String,
    cartItemCount: Int,
    hasError: Boolean = false
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Uppercasing uses the device's default locale, so casing follows that locale's rules
        // rather than a fixed one.
        Text(
            text = stringResource(id = R.string.subtotal).uppercase(Locale.getDefault()),
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/subtotalLabel"),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.onBackground,
                textAlign = TextAlign.Start
            )
        )
        CartItemCount(cartItemCount)
        // weight(1f) gives the value all remaining row width, and TextAlign.End then pins the
        // amount to the right edge after the label and item count.
        Text(
            text = getValueOrSummaryError(subtotal, hasError),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/subtotalValue"),
            style = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.primary,
                textAlign = TextAlign.End
            )
        )
    }
}

@Composable
private fun FeeRow(
    @StringRes label: Int,
    fee: String,
    hasHelperButton: Boolean,
    helperTestTag: String? = null,
    helperText: String? = null,
    hasError: Boolean = false
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        FeeLabel(
            label = label,
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/feeLabel")
        )
        // The button needs both the flag and non-null text. When no tag is supplied, the
        // government fee tag is used as the fallback.
        if (hasHelperButton && helperText != null) {
            HelperButton(
                helperTestTag ?: "com.evdarex.probuyplus.release:id/govtFeeInfoTextTag",
                createAnnotatedText(helperText)
            )
        }
        // The fee value takes the remaining width and aligns right. The hasError parameter is the
        // only way this row shows the placeholder.
        FeeValue(
            getValueOrSummaryError(fee,hasError),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/feeValue")
        )
    }
}

@Composable
private fun HelperButton(testTag: String, helperText: AnnotatedString) {
    // The context is captured during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // getStringAnnotations with start equal to end returns only annotations covering the tapped
    // character. A tap outside the "Details" span gets an empty list, and firstOrNull turns it
    // into a no-op.
    InfoSheetButton(sheetContent = {
        ClickableText(
            text = helperText,
            modifier = Modifier
                .testTag(testTag)
                .fillMaxWidth(),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
            onClick = { offset ->
                // Opens the link attached to the tapped "URL" annotation
                helperText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                    }
            }
        )
    })
}

/**
 * Shows the item count next to the subtotal label, uppercased to match it.
 */
@Composable
private fun CartItemCount(cartItemCount: Int) {
    val context = LocalContext.current
    // getQuantityString uses the count both to choose the plural form and as the format argument.
    // In English, 1 selects the "one" form and 3 the "other" form.
    val cartItemCountString =
        context.resources
            .getQuantityString(R.plurals.number_of_cart_items, cartItemCount, cartItemCount)
            .uppercase(Locale.getDefault())
    Text(
        text = cartItemCountString,
        modifier = Modifier
            .padding(start = 4.dp)
            .testTag("com.evdarex.probuyplus.release:id/numberOfItemsInCart"),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.onBackground,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * Makes the trailing word a link. The helper text loses a trailing "Details" if it has one, then
 * "Details" is appended again, styled blue and underlined, inside a "URL" annotation. "Fee info.
 * Details" becomes plain "Fee info. " plus a linked "Details". Text without that suffix is kept
 * whole and still gets "Details" appended.
 */
@Composable
private fun createAnnotatedText(helperText: String): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        append(helperText.removeSuffix("Details"))
        // The annotation tag must match the "URL" tag that HelperButton's click handler queries,
        // or taps would find nothing.
        pushStringAnnotation(
            "URL", "https://www.paintstore.example/paintcare"
        )
        withStyle(
            SpanStyle(
                color = Color.Blue,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("Details")
        }
        // pop closes the annotation so that only the "Details" range carries the URL, and taps on
        // the preceding text open nothing.
        pop()
    }
    return annotatedString
}

@Composable
private fun FeeLabel(@StringRes label: Int, modifier: Modifier = Modifier) {
    // The Box is fixed at 190dp, so long fee labels wrap inside that width instead of pushing the
    // value off the row.
    Box(
        modifier = Modifier.width(190.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = label).uppercase(Locale.getDefault()),
            modifier = modifier,
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.onBackground,
                textAlign = TextAlign.Start
            )
        )
    }
}

@Composable
private fun FeeValue(fee: AnnotatedString, modifier: Modifier = Modifier) {
    Text(
        text = fee,
        modifier = modifier,
        style = PlusTheme.typography.h4.copy(
            color = PlusTheme.colors.primary,
            textAlign = TextAlign.End
        )
    )
}

@Composable
private fun DeliveryFeeRow(hasError: Boolean) {
    // The paddings apply in sequence: 8dp above first, then 16dp on both sides, giving a row
    // spaced below the previous one and inset from the edges.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        DeliveryFeeLabel()
        DeliveryFeeValue(hasError)
    }
}

@Composable
private fun DeliveryFeeLabel() {
    Text(
        text = stringResource(R.string.delivery_fee).uppercase(Locale.getDefault()),
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/deliveryFeeLabel"),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.onBackground,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start
        )
    )
}

/**
 * The RowScope receiver is what allows weight here, so this can only be called directly inside a
 * Row, as DeliveryFeeRow does.
 */
@Composable
private fun RowScope.DeliveryFeeValue(hasError: Boolean) {
    // The "free" string is uppercased before being wrapped, so only the non-error path shows it;
    // with an error the placeholder replaces it.
    Text(
        text = getValueOrSummaryError(stringResource(R.string.free).uppercase(Locale.getDefault()), hasError),
        modifier = Modifier
            .weight(1f)
            .testTag("com.evdarex.probuyplus.release:id/deliveryFeeValue"),
        style = PlusTheme.typography.h6.copy(
            color = PlusTheme.colors.primary,
            fontSize = 16.sp,
            textAlign = TextAlign.End
        )
    )
}

@Composable
private fun TaxRow(tax: String,hasError: Boolean = false) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.estimated_tax).uppercase(Locale.getDefault()),
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/estimatedTaxLabel"),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.onBackground,
                textAlign = TextAlign.Start
            )
        )
        Text(
            text = getValueOrSummaryError(tax,hasError),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/estimatedTaxValue"),
            style = PlusTheme.typography.h4.copy(
                color = PlusTheme.colors.primary,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * colorForTotal from the caller colors the total. When hasError is true, the placeholder's own
 * SpanStyle color overrides it for that span.
 */
@Composable
private fun TotalRow(
    estimatedTotal: String,
    colorForTotal: Color,
    showTermsAndConditionsOfSale: () -> Unit,
    hasError: Boolean
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // EstimatedTotalLabel emits its text and info button straight into this Row, so both sit
        // inline before the weighted total value.
        EstimatedTotalLabel(showTermsAndConditionsOfSale)
        Text(
            text = getValueOrSummaryError(estimatedTotal, hasError),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/estimatedTotalValue"),
            style = PlusTheme.typography.subtitle2.copy(
                color = colorForTotal,
                fontSize = 24.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.End
            )
        )
    }
}

@Composable
private fun EstimatedTotalLabel(
    showTermsAndConditionsOfSale: () -> Unit
) {
    Text(
        text = stringResource(R.string.estimated_total).uppercase(Locale.getDefault()),
        modifier = Modifier
            .padding(end = 2.dp)
            .testTag("com.evdarex.probuyplus.release:id/estimatedTotalLabel"),
        style = PlusTheme.typography.subtitle1.copy(
            color = PlusTheme.colors.onBackground,
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        )
    )
    // The sheet content is only composed when the info button opens the sheet; the callback is
    // forwarded untouched.
    InfoSheetButton(sheetContent = {
        AnnotatedBottomSheetText(showTermsAndConditionsOfSale)
    })
}

/**
 * Shows the estimated-total disclaimer. It maps the terms-and-conditions phrase, a substring
 * looked up by its resource text, to a hyperlink argument wrapping the caller's callback.
 */
@Composable
fun AnnotatedBottomSheetText(
    showTermsAndConditionsOfSale: () -> Unit
) {
    ClickableAnnotatedText(
        style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
        body = stringResource(R.string.estimated_total_disclaimer),
        substrings = hashMapOf(
            stringResource(R.string.terms_and_conditions_of_sale)
                    to AnnotationTextArgument.withHyperlink(showTermsAndConditionsOfSale)
        )
    )
}

@Composable
private fun SavingsRow(
    totalSavings: String?,
    isDeliverySelected: Boolean,
    hasError: Boolean
) {
    // isNullOrBlank treats null, "" and whitespace such as "  " alike, so each of them leads to
    // the disclaimer instead of an empty savings row.
    if (totalSavings.isNullOrBlank()) {
        CouponDisclaimerText(isDeliverySelected)
    } else {
        // The divider separates the savings from the total above, and appears only when there are
        // savings to show.
        Divider(color = PlusTheme.plusColors.border)
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SavingsLabel()
            SavingsValue(getValueOrSummaryError(totalSavings,hasError))
        }
    }
}

@Composable
private fun CouponDisclaimerText(isDeliverySelected: Boolean) {
    // With delivery selected and no savings, this emits nothing, so the summary ends at the total
    // row.
    if (!isDeliverySelected) {
        // The divider carries its own 16dp top padding, and the row below adds another 16dp,
        // spacing the disclaimer away from the total.
        Divider(modifier = Modifier.padding(top = 16.dp), color = PlusTheme.plusColors.border)
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.coupon_disclaimer_checkout),
                modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/couponDisclaimer"),
                style = PlusTheme.typography.body2.copy(
                    color = PlusTheme.colors.onBackground,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

/**
 * closedRed colors the savings amount, but an error placeholder keeps its own error span color
 * over this style.
 */
@Composable
private fun RowScope.SavingsValue(totalSavings: AnnotatedString) {
    Text(
        text = totalSavings,
        modifier = Modifier
            .weight(1f)
            .testTag("com.evdarex.probuyplus.release:id/totalSavingsValue"),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.plusColors.closedRed,
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )
    )
}

@Composable
private fun SavingsLabel() {
    // Label sizing (subtitle1 at 12sp) matches the estimated-total label, so the two left-hand
    // labels line up visually.
    Text(
        text = stringResource(R.string.total_savings).uppercase(Locale.getDefault()),
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/totalSavingsLabel"),
        style = PlusTheme.typography.subtitle1.copy(
            color = PlusTheme.colors.onBackground,
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        )
    )
}
