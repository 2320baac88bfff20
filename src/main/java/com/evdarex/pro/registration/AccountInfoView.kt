/*
 * Renders an account-linking form screen in Jetpack Compose, driven entirely by an
 * AccountInfoViewModel.State and a set of callbacks. AccountInfoView stacks a top bar, a scrolling
 * body and a footer. The body shows an intro block only in registration mode, then the account
 * number, invoice number, amount and date fields, a business address choice, and extra address
 * inputs when a new address is chosen. Registration mode is detected by comparing state.titleId
 * with R.string.register_for_pro, and that one check switches the top bar, the intro and the
 * footer together. The composables keep no form values of their own: edits leave through the
 * callbacks and come back only as a new state.
 */
package com.evdarex.pro.registration

import com.evdarex.base.compose.DefaultPreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.CurrencyTransform
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PatternTransform
import com.evdarex.base.compose.PickerField
import com.evdarex.base.compose.PickerFieldParams
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.compose.TopBarTitle
import java.util.Locale

/**
 * Passed as maxLength to the invoice number field in InvoiceNumberField, so a user can type at
 * most six characters there.
 */
const val INVOICE_MAX_LENGTH = 6

/**
 * Every callback defaults to a no-op, which lets the preview at the bottom pass only a state. The
 * outer Column fills the screen, and the weighted inner Column takes whatever height is left
 * between the top bar and the footer.
 */
@Composable
fun AccountInfoView(
    state: AccountInfoViewModel.State,
    onAccountNumberChanged: (String) -> Unit = {},
    onInvoiceNumberChanged: (String) -> Unit = {},
    onInvoiceAmountChanged: (String) -> Unit = {},
    onDateSelected: (String) -> Unit = {},
    onCancel: () -> Unit = {},
    onStoresView: () -> Unit = {},
    onSelect: (Int) -> Unit = {},
    onAddressChanged: (Int, String) -> Unit = { _, _ -> },
    onCompleteClick: () -> Unit = {},
    onAddLaterClick: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onDatePickerDismissed: () -> Unit = {},
) {
    // Adds a semantics block that does not merge its children, so each field below keeps its own
    // accessibility node instead of being read as one element.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = PlusTheme.plusColors.alternateSurface)
        .semantics(mergeDescendants = false) {},
        ) {
        TopBar(state, onCancel)
        // The scroll modifier comes before weight(1f), so only the middle section scrolls while
        // the footer buttons stay visible at the bottom.
        Column(Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f)) {
            // Arguments are passed by position, so their order must match ScreenContent's
            // parameter list, which starts with onStoresView rather than state.
            ScreenContent(
                onStoresView,
                state,
                onAccountNumberChanged,
                onInvoiceNumberChanged,
                onInvoiceAmountChanged,
                onDateSelected,
                onSelect,
                onAddressChanged,
                onDatePickerDismissed,
            )
        }
        // In registration mode the footer shows two buttons, Complete and add later. Any other
        // title gets a single Submit button. Both variants read the same isEnabled and isLoading
        // flags.
        if (state.titleId == R.string.register_for_pro) {
            AccountInfoButtonsFooter(
                isEnabled = state.isEnabled,
                indicateProgress = state.isLoading,
                onCompleteClick = onCompleteClick,
                onAddLaterClick = onAddLaterClick
            )
        } else {
            FooterColumn {
                PrimaryTextButton(
                    text = stringResource(R.string.submit_button),
                    onClick = onSubmit,
                    enabled = state.isEnabled,
                    indicateProgress = state.isLoading
                )
            }
        }
    }
}

@Composable
private fun ScreenContent(
    onStoresView: () -> Unit,
    state: AccountInfoViewModel.State,
    onAccountNumberChanged: (String) -> Unit,
    onInvoiceNumberChanged: (String) -> Unit,
    onInvoiceAmountChanged: (String) -> Unit,
    onDateSelected: (String) -> Unit,
    onSelect: (Int) -> Unit,
    onAddressChanged: (Int, String) -> Unit,
    onDatePickerDismissed: () -> Unit,
) {
    // The step counter, store card and "link existing account" heading appear only in registration
    // mode, using the same titleId check as TopBar and the footer.
    if (state.titleId == R.string.register_for_pro) {
        AccountInfoScreenContent(state, onStoresView)
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        AccountInfoFields(
            state = state,
            onAccountNumberChanged = onAccountNumberChanged,
            onInvoiceNumberChanged = onInvoiceNumberChanged,
            onInvoiceAmountChanged = onInvoiceAmountChanged,
            onDateSelected = onDateSelected,
            onDatePickerDismissed = onDatePickerDismissed,
            onSelect = onSelect
        )
    }
    // The extra address inputs are placed after the 16dp padded column, so they get none of its
    // horizontal padding. They appear only while businessAddress.isNewAddress is true.
    if (state.businessAddress.isNewAddress) {
        NewAddressFields(state, onAddressChanged)
    }
}

@Composable
private fun AccountInfoScreenContent(
    state: AccountInfoViewModel.State,
    onStoresView: () -> Unit
) {
    // The title section comes first, then a card that offers the store list to users who have no
    // account yet, through onStoresView.
    AccountInfoTitleSection(state)
    FindYourStoreCard(
        titleTextId = R.string.dont_have_account_yet,
        detailTextId = R.string.skip_this_step,
        onStoresView = onStoresView
    )
    Divider(
        modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
        color = PlusTheme.plusColors.border
    )
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Uppercasing with Locale.ROOT keeps the casing independent of the device language; under
        // a Turkish locale, for example, "i" would otherwise become a dotted capital.
        Text(
            text = stringResource(R.string.link_existing_account).uppercase(Locale.ROOT),
            style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary)
        )
    }
}

@Composable
private fun AccountInfoTitleSection(state: AccountInfoViewModel.State) {
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 24.dp)) {
        // The step_1_4 format string is filled with stepNum and stepMax, so a state with 1 and 4
        // shows the first of four steps.
        Text(
            text = stringResource(R.string.step_1_4, state.stepNum, state.stepMax),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                fontSize = 14.sp,
                letterSpacing = 0.sp
            )
        )
        Text(
            text = stringResource(R.string.account_info).uppercase(Locale.ROOT),
            style = PlusTheme.typography.h1.copy(color = PlusTheme.colors.primary),
            modifier = Modifier.padding(top = 4.dp)
        )
        Text(
            text = stringResource(R.string.need_to_link_account),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
        )
    }
}

@Composable
fun AccountInfoFields(
    state: AccountInfoViewModel.State,
    onAccountNumberChanged: (String) -> Unit,
    onInvoiceNumberChanged: (String) -> Unit,
    onInvoiceAmountChanged: (String) -> Unit,
    onDateSelected: (String) -> Unit,
    onDatePickerDismissed: () -> Unit,
    onSelect: (Int) -> Unit
) {
    // The fields run in a fixed order: account number, invoice number, invoice amount, invoice
    // date, then the address choice. Dividers separate the three groups.
    AccountNumberSection(
        state = state.accountNumber,
        onTextChanged = onAccountNumberChanged
    )
    Divider(
        modifier = Modifier.padding(vertical = 24.dp),
        color = PlusTheme.plusColors.border
    )
    SectionLabelWithHelperIcon(
        label = stringResource(R.string.invoice_information),
        infoText = stringResource(R.string.invoice_number_info_sheet)
    )
    InvoiceNumberField(state.recentInvoiceNumber, onInvoiceNumberChanged)
    Spacer(Modifier.height(8.dp))
    InvoiceAmountField(state.recentInvoiceAmount, onInvoiceAmountChanged)
    Spacer(Modifier.height(8.dp))
    InvoiceDateField(
        state.recentInvoiceDate,
        onDateSelected,
        onDatePickerDismissed
    )

    Divider(
        modifier = Modifier.padding(vertical = 24.dp),
        color = PlusTheme.plusColors.border
    )
    // radioButtonLabel holds the string resource id of the chosen option, not display text.
    // BusinessAddressSection compares it with the ids of its two radio labels.
    BusinessAddressSection(state.businessAddress.radioButtonLabel, onSelect)
}

@Composable
private fun AccountNumberSection(
    state: AccountInfoViewModel.InputState,
    onTextChanged: (String) -> Unit
) {
    RequiredHelperText()
    FieldLabelWithHelperIcon()

    // The text stays whatever onTextChanged last produced in state. The footer string and the
    // error flag both come from the same InputState.
    PlusTextField(
        text = state.text,
        hint = stringResource(R.string.empty_string),
        maxLength = state.minLength,
        footerText = stringResource(state.footerId),
        isError = state.isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = VisualTransformation {
            // The pattern has nine x slots split 4-4-1 by dashes, matching the nine-digit label. A
            // VisualTransformation changes only what is drawn, so the callback still receives the
            // undashed digits.
            PatternTransform("xxxx-xxxx-x").toTransformedText(it.text)
        },
        onTextChange = onTextChanged,
    )
}

@Composable
private fun InvoiceNumberField(
    state: AccountInfoViewModel.InputState,
    onInvoiceNumberChanged: (String) -> Unit
) {
    // The label is uppercased with the root locale, like the other field labels on this screen.
    // Input uses a numeric keyboard and stops at INVOICE_MAX_LENGTH.
    TextFieldLabeledContainer(
        label = stringResource(R.string.recent_invoice_number).uppercase(Locale.ROOT),
        content = {
            PlusTextField(
                text = state.text,
                hint = stringResource(R.string.empty_string),
                footerText = stringResource(state.footerId),
                isError = state.isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                maxLength = INVOICE_MAX_LENGTH,
                onTextChange = onInvoiceNumberChanged
            )
        }
    )
}

@Composable
private fun InvoiceAmountField(
    state: AccountInfoViewModel.InputState,
    onInvoiceAmountChanged: (String) -> Unit
) {
    // No maxLength is set for the amount field. CurrencyTransform reformats only the drawn text,
    // so onInvoiceAmountChanged receives the raw typed digits.
    TextFieldLabeledContainer(
        label = stringResource(R.string.recent_invoice_amount).uppercase(Locale.ROOT),
        content = {
            PlusTextField(
                text = state.text,
                hint = stringResource(R.string.empty_string),
                footerText = stringResource(state.footerId),
                isError = state.isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                visualTransformation = VisualTransformation { CurrencyTransform.toTransformedText(it.text) },
                onTextChange = onInvoiceAmountChanged
            )
        }
    )
}

@Composable
private fun InvoiceDateField(
    state: AccountInfoViewModel.InputState,
    onDateSelected: (String) -> Unit,
    onPickerDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // The dialog gets the displayed date as dateInput and is limited to past dates. It opens
    // only from the picker field's click.
    val datePicker = CalendarPickerDialog(
        context = context,
        dateInput = state.text,
        calendarMode = CalendarMode.PAST,
        onDateSelected = onDateSelected,
        onDialogDismissed = onPickerDismissed
    )
    // The field's text, footer and error flag come from the same InputState that seeds the dialog.
    // A chosen date appears here only after it passes through onDateSelected and returns in a new
    // state.
    TextFieldLabeledContainer(
        label = stringResource(R.string.recent_invoice_date).uppercase(Locale.ROOT),
        content = {
            PickerField(
                onFocused = { datePicker.show() },
                params = PickerFieldParams(
                    text = state.text,
                    footerText = stringResource(state.footerId),
                    hint = stringResource(R.string.select_date),
                    isError = state.isError,
                )
            )
        }
    )
}

/**
 * selection is the string resource id of the chosen option; null, the default, leaves both buttons
 * unselected. Each button reports its own label's id through onSelect, so the state must store
 * that same id for the button to show as selected.
 */
@Composable
fun BusinessAddressSection(
    selection: Int? = null,
    onSelect: (Int) -> Unit
) {
    SectionLabelWithHelperIcon(
        label = stringResource(R.string.account_business_address),
        infoText = stringResource(R.string.account_business_address_infosheet)
    )
    Column(modifier = Modifier.padding(start = 26.dp, end = 16.dp, bottom = 16.dp)) {
        // At most one of the two buttons can show as selected, because selection can equal only
        // one of the two distinct resource ids.
        LabeledRadioButton(
            label = stringResource(R.string.same_as_business_address),
            textStyle = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary),
            isSelected = selection == R.string.same_as_business_address,
            onSelect = { onSelect(R.string.same_as_business_address) }
        )
        Spacer(Modifier.height(20.dp))
        LabeledRadioButton(
            label = stringResource(R.string.enter_a_new_address),
            textStyle = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary),
            isSelected = selection == R.string.enter_a_new_address,
            onSelect = { onSelect(R.string.enter_a_new_address) }
        )
    }
}

/**
 * Edits from InputFields are forwarded unchanged as an (Int, String) pair to the onAddressChanged
 * callback that AccountInfoView received.
 */
@Composable
private fun NewAddressFields(
    state: AccountInfoViewModel.State,
    onInputChange: (Int, String) -> Unit = { _, _ -> }
) {
    Column(modifier = Modifier.padding(top = 12.dp)) {
        InputFields(
            inputs = state.businessAddress.inputs,
            onInputChange = onInputChange
        )
    }
}

/**
 * Used as the registration footer. The Complete button follows isEnabled and shows progress while
 * indicateProgress is true, but the add-later button ignores both flags and can always be tapped.
 */
@Composable
fun AccountInfoButtonsFooter(
    isEnabled: Boolean,
    indicateProgress: Boolean = false,
    onCompleteClick: () -> Unit,
    onAddLaterClick: () -> Unit
) {
    Column {
        FooterColumn {
            PrimaryTextButton(
                text = stringResource(R.string.complete),
                onClick = onCompleteClick,
                enabled = isEnabled,
                indicateProgress = indicateProgress
            )
            TextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onAddLaterClick() }
            ) { Text(stringResource(R.string.add_account_later)) }
        }
    }
}

/**
 * The label gets weight(1f), so it takes the free width and pushes the info button to the row's
 * end. Tapping that button opens a sheet showing infoText in grey body text.
 */
@Composable
private fun SectionLabelWithHelperIcon(
    label: String,
    infoText: String
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.colors.primary,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(bottom = 28.dp)
                .weight(1f)
        )
        InfoSheetButton(
            sheetContent = {
                Text(
                    text = infoText,
                    style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
                )
            }
        )
    }
}

/**
 * The visible label is the account-number string uppercased. Its content description is the same
 * string with every "*" replaced by the localized "required" word, so a screen reader says that
 * word instead of an asterisk.
 */
@Composable
private fun FieldLabelWithHelperIcon() {
    val required = stringResource(R.string.required)
    val infoText = stringResource(R.string.nine_digit_account_number).replace("*", required)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.nine_digit_account_number).uppercase(Locale.ROOT),
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = false) {
                    contentDescription = infoText
                },
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                letterSpacing = 1.sp
            )
        )
        // The info button here is given an empty sheet, unlike the section labels, which pass
        // their info text.
        InfoSheetButton(
            sheetContent = {}
        )
    }
}

/**
 * Registration mode shows RegisterTopBar with the cancel action. Any other title gets a plain app
 * bar titled from titleId with an empty navigation icon, so onCancel goes unused in that branch.
 */
@Composable
fun TopBar(state: AccountInfoViewModel.State, onCancel: () -> Unit) {
    if (state.titleId == R.string.register_for_pro) {
        RegisterTopBar(onCancel = onCancel)
    } else {
        TopAppBar(
            title = {
                TopBarTitle(stringResource(state.titleId))
            },
            navigationIcon = {}
        )
    }
}

/**
 * Renders the screen with the canned AccountInfoViewModel.accountInfoState, and every callback
 * stays at its no-op default.
 */
@DefaultPreviews
@Composable
fun AccountInfoPreview() {
    PlusTheme {
        AccountInfoView(state = AccountInfoViewModel.accountInfoState)
    }
}
