/*
 * Builds the Compose screen where a user enters a new payment card, plus the navigation route that
 * hosts it and a dialog for declined cards. Except for the save-card checkbox, the screen keeps no
 * state of its own. Each field reads an InputModel from AddPaymentMethodViewModel.State and
 * reports an edit by handing onTextChanged a copy of that model with the new text and
 * isInputChanged set to true. The caller must send back an updated State before the change shows
 * on screen. The card type in State sets the length limits for the card number and security code,
 * and the expiry month and year dropdowns each narrow their options using the other's current
 * text.
 */
package com.evdarex.pro.checkout.presentation.payment

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.DropdownField
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.ui.formatMonthsForDropdown
import com.evdarex.base.ui.formatUnexpiredMonthsForDropdown
import com.evdarex.base.ui.formatYearsForDropdown
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.utils.maskPii
import java.time.LocalDate
import java.util.Locale

/**
 * Used as the weight for every weighted Box in the expiry and security-code rows. Only the ratio
 * between weights matters, so the weighted children in a row split the space left after unweighted
 * children equally.
 */
private const val VIEW_ELEMENT_WEIGHT = 0.1f

/**
 * The outer Column fills the width, and the inner Column takes weight(1f) of the height. The inner
 * Column scrolls and holds the app bar and form, while SaveButton stays fixed beneath it and does
 * not scroll away.
 */
@Composable
fun AddPaymentMethodScreen(
    state: AddPaymentMethodViewModel.State,
    onSaveClicked: () -> Unit = {},
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit = {},
    onCheckboxChecked: (Boolean) -> Unit = {},
    onSecurityHelpClicked: () -> Unit = {},
    onBillingInfoClicked: () -> Unit = {},
) {
    Glassbox.startScreen("AddPaymentMethod")
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .background(PlusTheme.plusColors.alternateSurface)
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The back icon calls onBackPressed on the dispatcher from
            // LocalOnBackPressedDispatcherOwner, so it acts like the system back. If no owner is
            // provided, the dispatcher is null and the tap does nothing.
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.add_payment_method))
                },
                navigationIcon = {
                    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            // All field callbacks pass straight through, so the screen itself never changes any
            // input.
            AddPaymentContent(
                state = state,
                onTextChanged = onTextChanged,
                onSecurityHelpClicked = onSecurityHelpClicked,
                onCheckboxChecked = onCheckboxChecked,
                onBillingInfoClicked = onBillingInfoClicked
            )
        }
        SaveButton(state = state, onClick = onSaveClicked)
    }
}

@Composable
private fun AddPaymentContent(
    state: AddPaymentMethodViewModel.State,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
    onSecurityHelpClicked: () -> Unit,
    onCheckboxChecked: (Boolean) -> Unit,
    onBillingInfoClicked: () -> Unit,
) {
    // Inputs are found by labelId with first, which throws NoSuchElementException when no input
    // has that label. State.inputs must therefore hold one entry each for card number, holder
    // name, expiry month, expiry year and security code. If a label appears twice, only the first
    // entry with it is shown.
    val cardNumberInput = state.inputs.first { it.labelId == R.string.card_number }
    // The digit limit comes from creditCardType.numberOfDigits, so a change of detected card type
    // in State changes how many digits the field accepts.
    CardNumberField(
        cardInput = cardNumberInput,
        cardInputMaxLength = state.creditCardType.numberOfDigits,
        iconResources = state.cardIcons,
        onTextChanged = onTextChanged
    )
    val nameInput = state.inputs.first { it.labelId == R.string.card_holder_name }
    CardNameField(
        nameInput = nameInput,
        onTextChanged = onTextChanged
    )
    // Month and year are looked up together because each expiry dropdown builds its options from
    // the other's current text.
    val monthInput = state.inputs.first { it.labelId == R.string.exp_hint_month }
    val yearInput = state.inputs.first { it.labelId == R.string.exp_hint_year }
    ExpirationDate(
        monthInput = monthInput,
        yearInput = yearInput,
        onTextChanged = onTextChanged
    )
    val securityCodeInput = state.inputs.first { it.labelId == R.string.security_code }
    SecurityCode(
        input = securityCodeInput,
        maxLength = state.creditCardType.maxLengthOfSecurityCode,
        onTextChanged = onTextChanged,
        onHelpClicked = onSecurityHelpClicked
    )
    // The checkbox keeps its own checked value, and the caller only learns it through
    // onCheckboxChecked.
    SaveCardCheckboxState(state = state, onBoxChecked = onCheckboxChecked)
    BillingInfoButton(
        address = state.address,
        onContentClicked = onBillingInfoClicked
    )
}

/**
 * Shows a required-field hint above the number field and the accepted card icons below it. The
 * footer text appears only when footerId is non-null.
 */
@Composable
fun CardNumberField(
    cardInput: AddPaymentMethodViewModel.InputModel,
    cardInputMaxLength: Int,
    iconResources: List<Int>,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        RequiredHelperText()
        TextFieldLabeledContainer(label = stringResource(cardInput.labelId)) {
            // The field shows cardInput.text rather than local text, so typing changes nothing on
            // screen until the caller emits a State holding the copied model.
            PlusTextField(
                text = cardInput.text,
                hint = stringResource(cardInput.hintId),
                maxLength = cardInputMaxLength,
                hideLength = false,
                footerText = cardInput.footerId?.let { stringResource(id = it) },
                isError = cardInput.isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onTextChange = {
                    onTextChanged(
                        cardInput.copy(
                            text = it,
                            isInputChanged = true
                        )
                    )
                }
            )
        }
        DisplayCardIcons(iconResources = iconResources)
    }
}

@Composable
fun CardNameField(
    nameInput: AddPaymentMethodViewModel.InputModel,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    ) {
        TextFieldLabeledContainer(label = stringResource(nameInput.labelId)) {
            PlusTextField(
                text = nameInput.text,
                hint = stringResource(nameInput.hintId),
                footerText = nameInput.footerId?.let { stringResource(id = it) },
                isError = nameInput.isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                onTextChange = {
                    onTextChanged(nameInput.copy(text = it, isInputChanged = true))
                }
            )
        }
    }
}

@Composable
fun CreditCardIcon(icon: Int) {
    Image(
        painter = painterResource(icon),
        modifier = Modifier.padding(end = 4.dp),
        contentDescription = null
    )
}

/**
 * Draws icons in list order, each with 4 dp end padding. An empty list still leaves an empty row
 * that takes the 8 dp top and 24 dp bottom padding.
 */
@Composable
fun DisplayCardIcons(iconResources: List<Int>) {
    Row (
        modifier = Modifier
            .padding(top = 8.dp, bottom = 24.dp)
    ) {
        iconResources.forEach {
            CreditCardIcon(icon = it)
        }
    }
}

@Composable
fun ExpirationDate(
    monthInput: AddPaymentMethodViewModel.InputModel,
    yearInput: AddPaymentMethodViewModel.InputModel,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    Column (
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        TextFieldLabeledContainer(label = stringResource(R.string.expiration_date_label)) {
            Row (
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ExpirationMonthContent(
                    monthInput = monthInput,
                    yearInput = yearInput,
                    onTextChanged = onTextChanged
                )
                ExpirationYearContent(
                    monthInput = monthInput,
                    yearInput = yearInput,
                    onTextChanged = onTextChanged
                )
            }
        }
    }
}

/**
 * The year options come from formatYearsForDropdown using the selected month text, so picking a
 * month can change which years are offered.
 */
@Composable
private fun RowScope.ExpirationYearContent(
    monthInput: AddPaymentMethodViewModel.InputModel,
    yearInput: AddPaymentMethodViewModel.InputModel,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    Box(
        modifier = Modifier.weight(VIEW_ELEMENT_WEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        DropdownField(
            modifier = Modifier.maskPii(),
            hint = stringResource(yearInput.labelId),
            dropdownOptions = formatYearsForDropdown(monthInput.text),
            currentSelected = yearInput.text,
            isError = yearInput.isError,
            footer = yearInput.footerId?.let { stringResource(id = it) }
        ) {
            // Each selection is sent up as a copy of the year input with isInputChanged set to
            // true, and the month input is left alone.
            onTextChanged(yearInput.copy(text = it, isInputChanged = true))
        }
    }
}

@Composable
private fun RowScope.ExpirationMonthContent(
    monthInput: AddPaymentMethodViewModel.InputModel,
    yearInput: AddPaymentMethodViewModel.InputModel,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    // The current year is read from the system clock on each recomposition and compared as text.
    // If the year text equals this four-digit string, only unexpired months are offered. Any other
    // text, including an empty one, gets the full month list.
    val currentYear = LocalDate.now().year.toString()
    Box(
        modifier = Modifier.weight(VIEW_ELEMENT_WEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        DropdownField(
            modifier = Modifier.maskPii(),
            hint = stringResource(monthInput.labelId),
            dropdownOptions = if (yearInput.text == currentYear) {
                formatUnexpiredMonthsForDropdown()
            } else {
                formatMonthsForDropdown()
            },
            currentSelected = monthInput.text,
            isError = monthInput.isError,
            footer = monthInput.footerId?.let { stringResource(id = it) }
        ) {
            // Choosing a month does not touch the year input. Any change to the year options
            // happens through ExpirationYearContent on the next recomposition.
            onTextChanged(monthInput.copy(text = it, isInputChanged = true))
        }
    }
}

/**
 * Lays out the code field, a card image and a help button in one row. The maximum length comes
 * from the card type in State.
 */
@Composable
fun SecurityCode(
    input: AddPaymentMethodViewModel.InputModel,
    maxLength: Int,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
    onHelpClicked: () -> Unit,
) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        TextFieldLabeledContainer(label = stringResource(id = input.labelId)) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                SecurityCodeInputContent(
                    model = input,
                    maxLength = maxLength,
                    onTextChanged = onTextChanged
                )
                CvvCardContent()
                // This Box has no weight, so Row measures the help button first, and the code
                // field and card image then split the remaining width equally.
                Box(contentAlignment = Alignment.TopEnd) {
                    HelpIconWithBottomSheet(onHelpClicked)
                }
            }
        }
    }
}

@Composable
private fun RowScope.SecurityCodeInputContent(
    model: AddPaymentMethodViewModel.InputModel,
    maxLength: Int,
    onTextChanged: (AddPaymentMethodViewModel.InputModel) -> Unit,
) {
    Box(
        modifier = Modifier.weight(VIEW_ELEMENT_WEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        // As with the card number, the visible text is model.text, so the caller must send back
        // the copied model for input to appear.
        PlusTextField(
            text = model.text,
            hint = stringResource(id = model.hintId),
            maxLength = maxLength,
            footerText = model.footerId?.let { stringResource(id = it) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            hideLength = false,
            isError = model.isError,
            onTextChange = {
                onTextChanged(
                    model.copy(
                        text = it,
                        isInputChanged = true
                    )
                )
            }
        )
    }
}

@Composable
private fun RowScope.CvvCardContent() {
    Box(
        modifier = Modifier.weight(VIEW_ELEMENT_WEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_cvv_card),
            modifier = Modifier.padding(start = 12.dp),
            contentDescription = null
        )
    }
}

/**
 * Opens an info sheet showing the security-code label and the card image. onHelpClicked is passed
 * as onSheetShown.
 */
@Composable
private fun HelpIconWithBottomSheet(onHelpClicked: () -> Unit) {
    InfoSheetButton(
        sheetContent = {
            Text(text = stringResource(R.string.security_code))
            Image(painter = painterResource(R.drawable.ic_cvv_card), contentDescription = null)
        },
        onSheetShown = onHelpClicked
    )
}

@Composable
fun SaveCardCheckboxState(state: AddPaymentMethodViewModel.State, onBoxChecked: (Boolean) -> Unit) {
    // rememberSaveable keeps the choice across configuration changes. The box always starts
    // unchecked, and State is not read to set it.
    val checkboxState = rememberSaveable { mutableStateOf(false) }
    SaveCardCheckbox(
        state = state,
        checked = checkboxState.value,
        onCheckedChange = remember(checkboxState, onBoxChecked) {
            { isChecked: Boolean ->
                checkboxState.value = isChecked
                // The local value is updated before the caller is told, so the box shows the new
                // value even if the callback throws. Keying remember on checkboxState and
                // onBoxChecked keeps the same lambda instance across recompositions until one of
                // them changes.
                onBoxChecked(isChecked)
            }
        }
    )
}

@Composable
private fun SaveCardCheckbox(state: AddPaymentMethodViewModel.State, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Initialised once from the saved value; later changes are tracked by the checkbox itself
        val checkedState = remember { mutableStateOf(checked)}
        // LabelledCheckbox gets the MutableState itself along with onCheckedChange, which reports
        // each new value through SaveCardCheckboxState.
        LabelledCheckbox(isChecked = checkedState, onToggleCheck = onCheckedChange) {
            Text(
                text = stringResource(id = state.checkboxText),
                style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.greyText)
            )
        }
    }
}

@Composable
fun BillingInfoButton(address: AddressModel?, onContentClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // The whole card is one click target, and its lambda is remembered per onContentClicked
        // instance. The card content goes through maskPii.
        Surface(
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable(onClick = remember(onContentClicked) { { onContentClicked() } })
                .fillMaxWidth()
                .border(2.dp, Color.Transparent, RoundedCornerShape(6.dp))
                .maskPii(),
            shape = RoundedCornerShape(6.dp),
            elevation = 4.dp,
        ) {
            Column(modifier = Modifier
                .padding(16.dp)
            ) {
                BillingContactInformation(address)
            }
        }
    }
}

@Composable
private fun BillingContactInformation(model: AddressModel?) {
    // A null address shows only the add-billing prompt. A non-null one shows an uppercased header,
    // the first address line and a combined line. For example, city Springfield, state IL and
    // postal code 62701 give "Springfield, IL 62701". The run branch runs only for null, because
    // the let block ends in Text, which returns Unit.
    model?.let {
        Text(
            text = stringResource(id = R.string.billing_and_contact).uppercase(Locale.ROOT),
            style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
        )
        Text(
            text = it.addressLine1,
            modifier = Modifier.maskPii()
        )
        Text(
            text = "${it.city}, ${it.state} ${it.postalCode}",
            modifier = Modifier.maskPii()
        )
    } ?: run {
        Text(
            text = stringResource(id = R.string.add_billing_info),
            style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
        )
    }
}

/**
 * The button sits in FooterColumn below the scrolling form. It is enabled by isButtonEnabled and
 * shows progress while loading is true.
 */
@Composable
fun SaveButton(
    state: AddPaymentMethodViewModel.State,
    onClick: () -> Unit) {
    FooterColumn {
        PrimaryTextButton(
            text = stringResource(R.string.use_this_card),
            enabled = state.isButtonEnabled,
            indicateProgress = state.loading,
            onClick = onClick
        )
    }
}

/**
 * The OK button and an outside dismiss both call onDismissAction, so that callback must hide the
 * dialog or it stays open.
 */
@Composable
fun CardDeclinedDialog(onDismissAction: () -> Unit) {
    PlusDialog(
        title = stringResource(R.string.card_declined),
        buttons = {
            DialogButton(
                label = R.string.ok,
                onClick = onDismissAction
            )
        },
        content = {
            Text(text = stringResource(R.string.card_declined_message))
        },
        onDismiss = onDismissAction
    )
}

/**
 * Registers the route name that openAddPaymentMethod also uses. The two strings must match.
 */
fun NavGraphBuilder.createAddPaymentMethod(navController: NavController) {
    composable("addPaymentMethod") {
        PlusTheme {
            // AddPaymentMethodContent(navController) returns a composable function, and the
            // trailing () calls it inside PlusTheme.
            AddPaymentMethodContent(navController)()
        }
    }
}

fun Context.openAddPaymentMethod() {
    // Opens the same route through openCheckoutComposeView from any Context.
    openCheckoutComposeView("addPaymentMethod")
}

/**
 * The preview renders only if the default State() holds all five inputs that AddPaymentContent
 * looks up by label. Otherwise first throws.
 */
@Preview
@Composable
fun AddPaymentScreenPreview() {
    PlusTheme {
        AddPaymentMethodScreen(AddPaymentMethodViewModel.State())
    }
}

@Preview
@Composable
fun DialogPreview() {
    PlusTheme {
        // An empty dismiss action is enough here because nothing in the preview hides the dialog.
        CardDeclinedDialog {}
    }
}
