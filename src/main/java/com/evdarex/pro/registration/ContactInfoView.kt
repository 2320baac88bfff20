/*
 * Renders a registration info step in Compose: a top bar, a column of input fields built from each
 * InputModel's type, and optional consent checkboxes with tappable links in their text. The
 * stateless ContactInfoView draws only what is in an InfoState and passes every user action out
 * through callbacks. The view-model overloads collect the model's stateFlow, route field edits to
 * the model's onInputChange, and write checkbox toggles back into the flow as copies of the state.
 * Field edits go up keyed by label id, and the resulting state comes back down as new inputs, so
 * the view model decides what each field shows.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.AutoCompleteTextField
import com.evdarex.base.compose.AutoCompleteTextFieldArgs
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.DropdownField
import com.evdarex.base.compose.InputModelType
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.compose.autofill
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.mutate
import com.evdarex.pro.di.getEntryPoint

/**
 * Every argument has a default, so it can render from ContactInfoViewModel.contactInfoState with
 * no-op handlers, which is how the previews call it.
 */
@Composable fun ContactInfoView(state: InfoState = ContactInfoViewModel.contactInfoState,
                                onInputChange: (inputLabelId: Int, inputText: String) -> Unit = { _, _ -> },
                                onStirConsentChecked: (isChecked: Boolean) -> Unit = {},
                                onMessageConsentChecked: (isChecked: Boolean) -> Unit = {},
                                onCancel: () -> Unit = {},
                                onSubmit: () -> Unit = {},
                                onAutocompletePredictionSelect: (result: Pair<String, String>) -> Unit = {}) {
    // The arguments are positional, so their order must match RegistrationInfoScreenArgs'
    // constructor.
    val viewArgs = RegistrationInfoScreenArgs(
        state.isSocialLogin,
        state.stepNum,
        state.stepMax,
        state.titleResId,
        state.isLoading,
        state.isValid
    )
    PlusTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the CONTACT context passes false as RegisterTopBar's first argument; every
            // other InfoContext passes true.
            if (state.infoContext == InfoContext.CONTACT) {
                RegisterTopBar(false, onCancel)
            } else {
                RegisterTopBar(true, onCancel)
            }
            // The frame receives onSubmit, while the input fields and consent checkboxes are
            // passed as its content lambda.
            RegistrationInfoScreen(viewArgs, onSubmit) {
                Column {
                    InputFields(state.inputs, onInputChange, onAutocompletePredictionSelect)
                    ConsentCheckboxes(
                        state.showMessagesConsent,
                        onMessageConsentChecked,
                        state.showStirConsent,
                        onStirConsentChecked
                    )
                }
            }
        }
    }
}

/**
 * When showMessagesConsent is false, nothing is drawn, including the STIR checkbox, so
 * showStirConsent only has an effect while the messages consent is shown.
 */
@Composable fun ConsentCheckboxes(showMessagesConsent: Boolean = true,
                                  onMessageConsentChecked: (isChecked: Boolean) -> Unit,
                                  showStirConsent: Boolean = true,
                                  onStirConsentChecked: (isChecked: Boolean) -> Unit) {
    if (showMessagesConsent) {
        // Grey body text with a 20sp line height; the bold variant keeps these settings and only
        // swaps in subtitle1's font family.
        val body1LargePadding = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText, lineHeight = 20.sp)
        val body1LargePaddingBold = body1LargePadding.copy(fontFamily = PlusTheme.typography.subtitle1.fontFamily)
        val emailForTabsText = stringResource(id = R.string.electronic_messages_consent_description_email)
        Column(Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                Modifier.padding(bottom = 24.dp)
            )
            // Tappable spans are keyed by their substring in the description: the consent email
            // opens as a mailto link, and the privacy policy label opens its fixed URL. Both
            // lambdas are remembered, and the email one is keyed on the email text, so a changed
            // string builds a new handler.
            ClickableAnnotatedText(
                modifier = Modifier.padding(bottom = 16.dp),
                body1LargePadding,
                stringResource(R.string.electronic_messages_consent_description), hashMapOf(
                    emailForTabsText to AnnotationTextArgument.withHyperlink(remember(emailForTabsText) {
                        { openUrl("mailto:$emailForTabsText") }
                    }),
                    stringResource(R.string.privacy_policy) to AnnotationTextArgument.withHyperlink(remember {
                        { openUrl("https://privacy.example/privacy-policy") }
                    })
                )
            )
            // The messages checkbox is always shown in this block; the STIR checkbox below is
            // added only when showStirConsent is true.
            MessagesConsentCheckbox(body1LargePadding, body1LargePaddingBold, onMessageConsentChecked)
            if (showStirConsent) StirConsentCheckbox(body1LargePaddingBold, onStirConsentChecked)
            Text(
                stringResource(R.string.you_must_acknowledge),
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}

// Opens the link through the injected browser navigation entry point
private fun openUrl(url: String) {
    // The entry point is looked up on every call, so nothing is resolved until a link is actually
    // tapped.
    val navigateToBrowser = getEntryPoint<NavigateToBrowser>()
    navigateToBrowser(url)
}

/**
 * The checked value is a remembered MutableState that starts false on each new composition and is
 * not read from InfoState; the parent only hears toggles through onBoxChecked.
 */
@Composable fun StirConsentCheckbox(boldStyle: TextStyle, onBoxChecked: (isChecked: Boolean) -> Unit = {}) {
    LabelledCheckbox(
        isChecked = remember { mutableStateOf(false) },
        onToggleCheck = onBoxChecked
    ) {
        Text(buildAnnotatedString {
            append(stringResource(R.string.subscribe_to_stir_part_1))
            // Part 2 is drawn at 12sp and raised as superscript between parts 1 and 3, which take
            // boldStyle.
            withStyle(SpanStyle(fontSize = 12.sp, baselineShift = BaselineShift.Superscript)) {
                append(stringResource(R.string.subscribe_to_stir_part_2))
            }
            append(stringResource(R.string.subscribe_to_stir_part_3))
        }, style = boldStyle
        )
    }
    Text(
        text = stringResource(R.string.stir_is_a_magazine),
        modifier = Modifier.padding(top = 24.dp)
    )
}

/**
 * Like the STIR checkbox, it keeps its own remembered checked state, starting false, and reports
 * toggles only through onBoxChecked.
 */
@Composable fun MessagesConsentCheckbox(style: TextStyle,
                                        boldStyle: TextStyle,
                                        onBoxChecked: (isChecked: Boolean) -> Unit) {
    LabelledCheckbox(
        isChecked = remember { mutableStateOf(false) },
        onToggleCheck = onBoxChecked
    ) {
        Text(buildAnnotatedString {
            append(stringResource(R.string.electronic_messages_consent))
            append(" ")
            // The second sentence switches back to the regular font family of style, while the
            // rest of the label uses boldStyle.
            withStyle(SpanStyle(fontFamily = style.fontFamily)) {
                append(
                    stringResource(
                        R.string.electronic_messages_consent_2
                    )
                )
            }
        }, style = boldStyle
        )
    }
    Text(
        text = stringResource(R.string.please_understand),
        modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
    )
}

/**
 * Renders the default contact state with no-op callbacks.
 */
@Composable fun ContactInfoViewPreview() {
    ContactInfoView(ContactInfoViewModel.contactInfoState)
}

/**
 * Same view fed the business state, so the fields and flags come from
 * BusinessInfoViewModel.businessInfoState.
 */
@Composable fun BusinessContactInfoViewPreview() {
    ContactInfoView(BusinessInfoViewModel.businessInfoState)
}

@Composable fun BusinessContactInfoViewCanadaPreview() {
    // This preview starts from the business state with both consent checkboxes shown.
    ContactInfoView(BusinessInfoViewModel.businessInfoState.copy(showMessagesConsent = true, showStirConsent = true))
}

/**
 * Passes no autocomplete handler, so prediction selections fall to InfoStateView's no-op default.
 */
@Composable fun ContactInfoView(viewModel: ContactInfoViewModel, onCancel: () -> Unit, onNext: () -> Unit) {
    InfoStateView(viewModel, onCancel, onNext)
}

/**
 * Only this overload wires autocomplete prediction selection to its view model.
 */
@Composable fun BusinessInfoView(viewModel: BusinessInfoViewModel, onCancel: () -> Unit, onNext: () -> Unit) {
    InfoStateView(viewModel, onCancel, onNext, viewModel::onAutocompletePredictionSelect)
}

@Composable private fun InfoStateView(model: InfoViewModel, onCancel: () -> Unit, onNext: () -> Unit,
                                      onAutocompletePredictionSelect: (result: Pair<String, String>) -> Unit = {}) {
    // collectAsState subscribes to the flow, so every new state emitted by the model recomposes
    // the view with the latest value.
    val state = model.stateFlow.collectAsState().value
    // Checkbox toggles skip the model's methods: each one mutates the flow directly into a copy
    // with a single flag changed. onSubmit is wrapped so the model receives onNext and decides
    // when to call it.
    ContactInfoView(state, model::onInputChange, { isChecked -> model.stateFlow.mutate { copy(isStirConsentChecked = isChecked) } }, { isChecked -> model.stateFlow.mutate { copy(isMessageConsentChecked = isChecked) } }, onCancel, onSubmit = { model.onSubmit(onNext) }, onAutocompletePredictionSelect)
}

@Composable fun InputFields(inputs: List<InputModel>,
                            onInputChange: (labelId: Int, inputText: String) -> Unit,
                            onAutocompletePredictionSelect: (result: Pair<String, String>) -> Unit = {}) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isLastField uses equality, not the index, so any entry equal to the last one also counts
        // as last. With three distinct fields, only the third gets ImeAction.Done and the other
        // two get Next.
        inputs.forEach { model ->
            val isLastField = model == inputs.lastOrNull()
            // Binds this field's labelId so the text-based widgets only need to report the new
            // text.
            val onTextChange =
                { text: String -> onInputChange(model.labelId, text) }
            TextFieldLabeledContainer(
                label = stringResource(model.labelId)
            ) {
                // The Dropdown branch gets the raw onInputChange and binds labelId itself. Any
                // other type falls to else and leaves the labelled container empty.
                when (val inputModelType = model.inputModelType) {
                    is InputModelType.Dropdown -> createDropdownField(model, inputModelType, onInputChange)
                    is InputModelType.BasicText -> createPlusTextField(model, isLastField, onTextChange)
                    is InputModelType.Autocomplete -> createAutocompleteTextField(
                        model,
                        inputModelType,
                        onTextChange,
                        onAutocompletePredictionSelect,
                        isLastField
                    )
                    else -> {}
                }
            }
            // An 8dp gap follows every field, including the last one.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable private fun createAutocompleteTextField(model: InputModel,
                                                    inputModelType: InputModelType.Autocomplete,
                                                    onTextChange: (String) -> Unit,
                                                    onAutocompletePredictionSelect: (result: Pair<String, String>) -> Unit,
                                                    isLastField: Boolean) {
    // When footerId is null, the footer falls back to an empty string. A picked prediction goes
    // straight to onAutocompletePredictionSelect as a pair, not through onTextChange.
    AutoCompleteTextField(
        args = AutoCompleteTextFieldArgs(
            query = model.text,
            isError = model.isError,
            footerText = model.footerId?.let { stringResource(it) } ?: "",
            keyboardOptions = KeyboardOptions(
                keyboardType = model.keyboardType,
                imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
            ),
            predictions = inputModelType.autocompleteOptions
        ),
        onQueryChanged = onTextChange,
        onItemClick = onAutocompletePredictionSelect,
        itemContent = { prediction -> Text(prediction) }
    )
}

@Composable private fun createDropdownField(model: InputModel, inputModelType: InputModelType.Dropdown, onInputChange: (labelId: Int, inputText: String) -> Unit) {
    // Unlike the text fields, a null footerId leaves the footer null rather than an empty string.
    // The selected option goes up as the field's new text under its labelId.
    DropdownField(hint = stringResource(model.hintId), dropdownOptions = inputModelType.dropdownOptions, currentSelected = model.text, isError = model.isError, footer = model.footerId?.let { stringResource(it) }) {
        onInputChange(
            model.labelId,
            it
        )
    }
}

@Composable private fun createPlusTextField(model: InputModel, isLastField: Boolean, onTextChange: (String) -> Unit) {
    // The autofill modifier is added only when autofillType is set, and it feeds filled values
    // through the same onTextChange as typed text.
    PlusTextField(text = model.text, hint = stringResource(model.hintId), footerText = model.footerId?.let { stringResource(it) } ?: "",
        isError = model.isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = model.keyboardType,
            imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
        ),
        onTextChange = onTextChange,
        modifier = model.autofillType?.let { Modifier.autofill(listOf(it), onTextChange) } ?: Modifier,
        visualTransformation = model.visualTransformation
    )
}
